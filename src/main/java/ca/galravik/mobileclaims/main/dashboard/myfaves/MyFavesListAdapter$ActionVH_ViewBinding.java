/*
 * Binds an ActionVH's title text view and checkbox from a row layout and clears them on unbind.
 * Both ids are required, so a row missing either one throws at bind time. The target is nulled at
 * the end, so a second unbind throws IllegalStateException.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class MyFavesListAdapter$ActionVH_ViewBinding<T extends MyFavesListAdapter.ActionVH> implements Unbinder {
  protected T target;

  public MyFavesListAdapter$ActionVH_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.list_item_my_faves_action_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.list_item_my_faves_action_checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTitleTextView = null;
    target.mCheckBox = null;

    this.target = null;
  }
}
