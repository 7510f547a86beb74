/*
 * Connects the activity's two view fields to views in its layout and disconnects them again. The
 * constructor looks up each id and casts it, and fails if a view is missing or of another type.
 * unbind nulls both fields and the target.
 */
package ca.galravik.mobileclaims.main.mybenefit.procedurelist.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class MyBenefitProcedureListActivity_ViewBinding<T extends MyBenefitProcedureListActivity> implements Unbinder {
  protected T target;

  public MyBenefitProcedureListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_benefit_procedure_list_recycler_view, "field 'mRecyclerView'", FastScrollRecyclerView.class);
    target.mLoadingFrame = Utils.findRequiredViewAsType(source, R.id.activity_my_benefit_list_page_load_frame, "field 'mLoadingFrame'", SectionLoadFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the target is cleared at the end, a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadingFrame = null;

    this.target = null;
  }
}
