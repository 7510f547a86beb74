/*
 * Binds a TitleVH's divider, as a plain View with no cast, and its title text view, then clears
 * both on unbind. A missing id throws at bind time, and a second unbind throws
 * IllegalStateException because the target is already cleared.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class MyFavesListAdapter$TitleVH_ViewBinding<T extends MyFavesListAdapter.TitleVH> implements Unbinder {
  protected T target;

  public MyFavesListAdapter$TitleVH_ViewBinding(T target, View source) {
    this.target = target;

    target.mDividerView = Utils.findRequiredView(source, R.id.list_item_my_faves_title_divider_view, "field 'mDividerView'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.list_item_my_faves_title_title_text_view, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mDividerView = null;
    target.mTitleTextView = null;

    this.target = null;
  }
}
