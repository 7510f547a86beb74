/*
 * ButterKnife binding for the dependant row holder. The constructor fills the holder's two
 * annotated fields from the row view, and unbind clears them so the holder stops referencing those
 * views. A second unbind throws, because the first one sets target to null at its end.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;

public class DependentInfoActivity$DependentInfoHolder_ViewBinding<T extends DependentInfoActivity.DependentInfoHolder> implements Unbinder {
  protected T target;

  public DependentInfoActivity$DependentInfoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mPrimaryTitleView = Utils.findRequiredViewAsType(source, R.id.view_personal_info_primary_actionable_title_view, "field 'mPrimaryTitleView'", ActionableTitleView.class);
    target.mInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_personal_info_recycler_view, "field 'mInfoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice throws here instead
    // of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrimaryTitleView = null;
    target.mInfoRecyclerView = null;

    this.target = null;
  }
}
