/*
 * Butter Knife binding for the history filter activity. On construction it looks up each widget of
 * the filter screen in the source view by resource id and assigns it to the matching activity
 * field. unbind clears those same fields again. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with an error naming the field if the id is absent or
 * the view has the wrong type, so the layout must contain every listed id. The fields are assigned
 * directly on the target, so they must be visible from this package.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.common.components.radio.ReversedRadioButton;

public class HistoryFilterActivity_ViewBinding<T extends HistoryFilterActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public HistoryFilterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments does not affect behaviour.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_scroll_view, "field 'mScrollView'", ScrollView.class);
    // The five filter-type radio buttons, for claims, HCSA, predetermination (the
    // weekly_predeterminator id), weekly indemnity and wellness, matching the cases the presenter
    // switches on.
    target.mClaimReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claim_radio_button, "field 'mClaimReversedRadioButton'", ReversedRadioButton.class);
    target.mClaimHcsaReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_hcsa_radio_button, "field 'mClaimHcsaReversedRadioButton'", ReversedRadioButton.class);
    target.mPredeterminatorReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_weekly_predeterminator_radio_button, "field 'mPredeterminatorReversedRadioButton'", ReversedRadioButton.class);
    target.mIndemnityReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_weekly_indemnity_radio_button, "field 'mIndemnityReversedRadioButton'", ReversedRadioButton.class);
    target.mClaimWellnessReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_wellness_radio_button, "field 'mClaimWellnessReversedRadioButton'", ReversedRadioButton.class);
    // The claimant section is a title view plus the recycler view that lists the claimants.
    target.mClaimantActionableTitleView = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claimant_title_view, "field 'mClaimantActionableTitleView'", ActionableTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The claim-type section is a title view plus the health, dental and drug check boxes.
    target.mClaimTypeActionableTitleView = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claim_type_title_view, "field 'mClaimTypeActionableTitleView'", ActionableTitleView.class);
    target.mClaimTypeHealthReversedCheckBox = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claim_type_health_check_box, "field 'mClaimTypeHealthReversedCheckBox'", ReversedCheckBox.class);
    target.mClaimTypeDentalReversedCheckBox = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claim_type_dental_check_box, "field 'mClaimTypeDentalReversedCheckBox'", ReversedCheckBox.class);
    target.mClaimTypeDrugReversedCheckBox = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claim_type_drug_check_box, "field 'mClaimTypeDrugReversedCheckBox'", ReversedCheckBox.class);
    // The status section is a title view plus the in-review, approved and rejected check boxes.
    target.mStatusActionableTitleView = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_status_title_view, "field 'mStatusActionableTitleView'", ActionableTitleView.class);
    target.mStatusInReviewReversedCheckBox = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_status_in_review_check_box, "field 'mStatusInReviewReversedCheckBox'", ReversedCheckBox.class);
    target.mStatusApprovedReversedCheckBox = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_status_approved_check_box, "field 'mStatusApprovedReversedCheckBox'", ReversedCheckBox.class);
    target.mStatusRejectedReversedCheckBox = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_status_rejected_check_box, "field 'mStatusRejectedReversedCheckBox'", ReversedCheckBox.class);
    // Period choices: 30 days, 12 months, 24 months, or a specific range.
    target.mPeriod30dayReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_period_30day_radio_button, "field 'mPeriod30dayReversedRadioButton'", ReversedRadioButton.class);
    target.mPeriod12monthReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_period_12months_radio_button, "field 'mPeriod12monthReversedRadioButton'", ReversedRadioButton.class);
    target.mPeriod24monthReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_period_24months_radio_button, "field 'mPeriod24monthReversedRadioButton'", ReversedRadioButton.class);
    target.mPeriodSpecificReversedRadioButton = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_period_specific_radio_button, "field 'mPeriodSpecificReversedRadioButton'", ReversedRadioButton.class);
    // The container holding the from and to date fields that are shown only for a specific period.
    target.mSpecificDateContainer = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_specific_date_container, "field 'mSpecificDateContainer'", ViewGroup.class);
    target.mStartDateInputField = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_date_from_input_field, "field 'mStartDateInputField'", DateCalendarInputField.class);
    target.mEndDateInputField = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_date_to_input_field, "field 'mEndDateInputField'", DateCalendarInputField.class);
    // The claimant, claim-type and status containers, which the view shows or hides per filter
    // type.
    target.mClaimantContainer = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claimant_container, "field 'mClaimantContainer'", ViewGroup.class);
    target.mClaimTypeContainer = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_claim_type_container, "field 'mClaimTypeContainer'", ViewGroup.class);
    target.mStatusContainer = Utils.findRequiredViewAsType(source, R.id.claim_history_filter_status_container, "field 'mStatusContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first means the null check and all the clears use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field releases the widget references held by the activity.
    target.mScrollView = null;
    target.mClaimReversedRadioButton = null;
    target.mClaimHcsaReversedRadioButton = null;
    target.mPredeterminatorReversedRadioButton = null;
    target.mIndemnityReversedRadioButton = null;
    target.mClaimWellnessReversedRadioButton = null;
    target.mClaimantActionableTitleView = null;
    target.mRecyclerView = null;
    target.mClaimTypeActionableTitleView = null;
    target.mClaimTypeHealthReversedCheckBox = null;
    target.mClaimTypeDentalReversedCheckBox = null;
    target.mClaimTypeDrugReversedCheckBox = null;
    target.mStatusActionableTitleView = null;
    target.mStatusInReviewReversedCheckBox = null;
    target.mStatusApprovedReversedCheckBox = null;
    target.mStatusRejectedReversedCheckBox = null;
    target.mPeriod30dayReversedRadioButton = null;
    target.mPeriod12monthReversedRadioButton = null;
    target.mPeriod24monthReversedRadioButton = null;
    target.mPeriodSpecificReversedRadioButton = null;
    target.mSpecificDateContainer = null;
    target.mStartDateInputField = null;
    target.mEndDateInputField = null;
    target.mClaimantContainer = null;
    target.mClaimTypeContainer = null;
    target.mStatusContainer = null;

    // Clearing target last marks this binding as used, so a second unbind fails the check above.
    this.target = null;
  }
}
