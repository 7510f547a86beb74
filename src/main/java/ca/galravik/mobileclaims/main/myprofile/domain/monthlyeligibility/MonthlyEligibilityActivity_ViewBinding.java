/*
 * Finds the months RecyclerView in the given root view by id and writes it onto
 * MonthlyEligibilityActivity, then clears it in unbind. The id must resolve to a RecyclerView, or
 * the constructor fails with the quoted field name.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.monthlyeligibility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class MonthlyEligibilityActivity_ViewBinding<T extends MonthlyEligibilityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MonthlyEligibilityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mMonthsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_monthly_eligibility_recycler_view, "field 'mMonthsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMonthsRecyclerView = null;

    this.target = null;
  }
}
