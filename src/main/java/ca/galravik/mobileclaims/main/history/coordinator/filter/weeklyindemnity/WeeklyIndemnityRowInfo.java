/*
 * Adapts one WeeklyIndemnityListInner into a RecyclerView row for MultiRecyclerViewAdapter by
 * giving its layout id and a matching ViewHolder factory. The ViewHolder fills the row with the
 * payable amount and the pay period dates.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

public class WeeklyIndemnityRowInfo extends MultiRowInfo {

  /**
   * The API item is kept whole so that a click can hand it back to the presenter through
   * getListInner.
   */
  private final WeeklyIndemnityListInner mListInner;

  public WeeklyIndemnityRowInfo(WeeklyIndemnityListInner listInner) {
    mListInner = listInner;
  }

  public WeeklyIndemnityListInner getListInner() {
    return mListInner;
  }

  @Override
  public DataViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public int getLayoutId() {
    return R.layout.row_weekly_indemnity;
  }

  /**
   * Package-private and static so the holder can be built from createViewHolder and bound to its
   * views by id.
   */
  static class ViewHolder extends DataViewHolder<WeeklyIndemnityRowInfo> {

    @BindView(R.id.weekly_indemnity_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.weekly_indemnity_amount_text_view)
    TextView mAmountTextView;

    @BindView(R.id.weekly_indemnity_period_text_view)
    TextView mPeriodTextView;

    public ViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void onBind(WeeklyIndemnityRowInfo data, final int position) {
      // The localized label marks its dates as {from_date} and {to_date}; both become %s and are
      // filled in text order, so the label must list from_date first or the two dates swap.
      String periodFormat = itemView.getContext()
              .getString(R.string.benefithistory_weeklyindemnity_period_label)
              .replace("{from_date}", "%s")
              .replace("{to_date}", "%s");

      String startDateString = StringUtils.convertToDateString(data.getListInner().getPayPeriodStartDate());
      String endDateString = StringUtils.convertToDateString(data.getListInner().getPayPeriodEndDate());

      // The amount is turned into a float before currency formatting, so very precise values are
      // rounded to float precision.
      mAmountTextView.setText(StringUtils.convertCurrency(data.getListInner().getPayableAmount().floatValue()));
      mPeriodTextView.setText(String.format(periodFormat, startDateString, endDateString));
    }

  }
}
