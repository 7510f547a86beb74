/*
 * Fills MyProfileFragment's four view fields from a view tree and clears them again. The
 * constructor looks up each id in source, and findRequiredViewAsType fails if a view is missing or
 * has the wrong type. unbind nulls the fields and its own target, so calling unbind a second time
 * throws IllegalStateException.
 */
package ca.galravik.mobileclaims.main.myprofile.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class MyProfileFragment_ViewBinding<T extends MyProfileFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  public MyProfileFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_profile_menu_recycler_view, "field 'mMenuRecyclerView'", RecyclerView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_my_profile_name_text_view, "field 'mNameTextView'", TextView.class);
    target.mGroupNameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_my_profile_group_name_text_view, "field 'mGroupNameTextView'", TextView.class);
    target.mApplicationVersionText = Utils.findRequiredViewAsType(source, R.id.fragment_my_profile_application_version, "field 'mApplicationVersionText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMenuRecyclerView = null;
    target.mNameTextView = null;
    target.mGroupNameTextView = null;
    target.mApplicationVersionText = null;

    this.target = null;
  }
}
