/*
 * Connects the three text views of a WeeklyIndemnityRowInfo row holder to their ids in the row
 * layout, and unbind clears them so the holder stops holding views.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class WeeklyIndemnityRowInfo$ViewHolder_ViewBinding<T extends WeeklyIndemnityRowInfo.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WeeklyIndemnityRowInfo$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the row layout lacks the id or has a
    // view of another type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.weekly_indemnity_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.weekly_indemnity_amount_text_view, "field 'mAmountTextView'", TextView.class);
    target.mPeriodTextView = Utils.findRequiredViewAsType(source, R.id.weekly_indemnity_period_text_view, "field 'mPeriodTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mAmountTextView = null;
    target.mPeriodTextView = null;

    this.target = null;
  }
}
