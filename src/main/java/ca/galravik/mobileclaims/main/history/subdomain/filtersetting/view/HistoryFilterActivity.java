/*
 * Lets the user choose the filter for the claim history list: a history type, a time period, which
 * claimants, which statuses and which claim types. The activity acts as the view for
 * HistoryFilterPresenter: the presenter calls updateView to load a stored FilterInfo into the
 * widgets, shows or hides sections, sets date limits and enables the submit button. Every widget
 * change is reported back to the presenter, and getFilterInfo turns the current widget state into
 * a FilterInfo. Each checkbox group has a select-all controller that keeps its title button label
 * in line with the boxes. After a successful submit the activity closes and posts a
 * FilterChangedEvent on the app event bus.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.common.components.radio.ReversedRadioButton;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;
import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.main.history.event.FilterChangedEvent;
import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimHistoryFilterPeriodType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimHistoryPeriodInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterBuilder;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HcsaClaimFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.PredeterminationFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.WellnessClaimFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.presenter.HistoryFilterPresenter;
import ca.galravik.mobileclaims.common.model.progress.ProgressStatus;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

/**
 * The view fields with no access modifier are used in onCreate right after setContentView, so they
 * must already be bound to the layout's views by then.
 */
public class HistoryFilterActivity extends BasePresenterActivity<HistoryFilterPresenter> implements HistoryFilterViewController {
    public static final int REQUEST_CODE = 100;
    private static final String TAG = "HistoryFilterActivity";
    /**
     * Created when the field is declared, so the presenter can call enableSubmitButton before the
     * options menu exists; the menu item is attached to it later, in onCreateOptionsMenu.
     */
    private DefaultSubmitFormButton mSubmitFormButton = new DefaultSubmitFormButton();
    RecyclerView mRecyclerView;
    ReversedRadioButton mClaimReversedRadioButton;
    ReversedRadioButton mClaimHcsaReversedRadioButton;
    ReversedRadioButton mClaimWellnessReversedRadioButton;
    ReversedRadioButton mPredeterminatorReversedRadioButton;
    ReversedRadioButton mIndemnityReversedRadioButton;
    ActionableTitleView mClaimantActionableTitleView;
    ReversedRadioButton mPeriod12monthReversedRadioButton;
    ReversedRadioButton mPeriod24monthReversedRadioButton;
    ReversedRadioButton mPeriod30dayReversedRadioButton;
    ReversedRadioButton mPeriodSpecificReversedRadioButton;
    ViewGroup mSpecificDateContainer;
    DateCalendarInputField mStartDateInputField;
    DateCalendarInputField mEndDateInputField;
    ViewGroup mStatusContainer;
    ActionableTitleView mStatusActionableTitleView;
    ReversedCheckBox mStatusInReviewReversedCheckBox;
    ReversedCheckBox mStatusApprovedReversedCheckBox;
    ReversedCheckBox mStatusRejectedReversedCheckBox;
    ViewGroup mClaimTypeContainer;
    ActionableTitleView mClaimTypeActionableTitleView;
    ReversedCheckBox mClaimTypeHealthReversedCheckBox;
    ReversedCheckBox mClaimTypeDentalReversedCheckBox;
    ReversedCheckBox mClaimTypeDrugReversedCheckBox;
    private MultiRecyclerViewAdapter mAdapter;
    private RecyclerViewSelectAllToggleController mRecyclerViewSelectAllToggleController;
    ViewGroup mClaimantContainer;
    ScrollView mScrollView;
    private CheckBoxSelectAllToggleController mClaimTypeCheckBoxSelectAllToggleController;
    private CheckBoxSelectAllToggleController mStatusCheckBoxSelectAllToggleController;
    /**
     * Drives a title button that switches between "select all" and "deselect all" for one group of
     * checkboxes. mIsSelectAll is true when the button offers "select all", which
     * refreshSelectAllTitle sets when no box is checked. mIgnoreTitleViewUpdate blocks title
     * changes while onClick is checking or unchecking the whole group.
     */
    private static abstract class SelectAllToggleController implements View.OnClickListener{
        private final ActionableTitleView mTitleView;
        private boolean mIsSelectAll;
        private boolean mIgnoreTitleViewUpdate;

        /**
         * The controller registers itself as the title button's click listener, so a subclass only
         * has to say how to read and write its boxes.
         */
        public SelectAllToggleController(ActionableTitleView titleView) {
            mTitleView = titleView;
            titleView.setButtonOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Example: every box is checked, so mIsSelectAll is false and the button reads
            // "deselect all". A click gives isSelectAll = true, the title switches to "select
            // all", and updateToggleView(false) unchecks the boxes. Without the ignore flag,
            // unchecking the first box would trigger refreshSelectAllTitle while the other boxes
            // are still checked, and the title would flip back to "deselect all" until the last
            // box is cleared.
            boolean isSelectAll = !mIsSelectAll;
            updateTitleViewSelectAll(isSelectAll);
            mIgnoreTitleViewUpdate = true;
            updateToggleView(!isSelectAll);
            mIgnoreTitleViewUpdate = false;
        }

        /**
         * Receives the checked state to apply to every box. This is the inverse of the title flag
         * that onClick has just set.
         */
        abstract void updateToggleView(boolean isSelectAll);

        /**
         * Changes the label only when the state actually differs and no whole-group update is
         * running. Repeated calls with the same value do nothing.
         */
        void updateTitleViewSelectAll(boolean isSelectAll) {
            if ( mIsSelectAll != isSelectAll && !mIgnoreTitleViewUpdate) {
                updateTitleViewInternal(isSelectAll);
            }
        }

        /**
         * Writes both the flag and the label with no checks. Only updateTitleViewSelectAll calls
         * it, after the change and ignore checks have passed.
         */
        void updateTitleViewInternal(boolean isSelectAll) {
            mIsSelectAll = isSelectAll;

            if ( isSelectAll ) {
                mTitleView.setButtonText(R.string.benefithistory_selectall_label);
            } else {
                mTitleView.setButtonText(R.string.benefithistory_deselectall_label);
            }

        }

        /**
         * Works out the title from the boxes themselves: if every box is unchecked, the button
         * offers "select all"; otherwise it offers "deselect all".
         */
        void refreshSelectAllTitle () {
            boolean isSelectAll =  isAllCheckBoxUnchecked();
            updateTitleViewSelectAll(isSelectAll);
        }

        /**
         * Must return true when no box is checked, which includes a group with no boxes.
         */
        abstract boolean isAllCheckBoxUnchecked();
    }

    /**
     * Works on the row models in the adapter, not on checkbox widgets. Its onCheckedChanged is not
     * registered by this class; the row bind listener in onCreate calls it for every row checkbox.
     */
    private static class RecyclerViewSelectAllToggleController extends SelectAllToggleController implements CompoundButton.OnCheckedChangeListener {
        private final MultiRecyclerViewAdapter mAdapter;

        private RecyclerViewSelectAllToggleController(ActionableTitleView titleView, MultiRecyclerViewAdapter adapter) {
            super(titleView);
            mAdapter = adapter;

        }

        @Override
        void updateToggleView(boolean isSelectAll) {
            // Every row is cast without a check, so the adapter must hold only
            // ClaimantCheckBoxRowInfo rows. The models are changed first, and notifyDataSetChanged
            // then redraws the visible checkboxes from them.
            for ( MultiRowInfo rowInfo : mAdapter.getDataList() ) {
                ClaimantCheckBoxRowInfo checkBoxRowInfo = (ClaimantCheckBoxRowInfo) rowInfo;
                checkBoxRowInfo.setChecked(isSelectAll);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        boolean isAllCheckBoxUnchecked() {
            // An empty claimant list returns true, so the title then offers "select all".
            for ( MultiRowInfo rowInfo : mAdapter.getDataList() ) {
                ClaimantCheckBoxRowInfo checkBoxRowInfo = (ClaimantCheckBoxRowInfo) rowInfo;
                if (checkBoxRowInfo.isChecked()){
                    return false;
                }
            }
            return true;
        }

        /**
         * Checking any row means at least one box is ticked, so the button must offer "deselect
         * all". Unchecking needs a full rescan, because other rows may still be checked.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if ( isChecked ) {
                updateTitleViewSelectAll(false);
            } else {
                refreshSelectAllTitle();
            }
        }


    }

    /**
     * Works on a fixed set of checkbox widgets. It adds itself as a listener on each box, so the
     * presenter listener added in onCreate is not replaced, and it sets the starting label from
     * the boxes' current state.
     */
    private static class CheckBoxSelectAllToggleController extends SelectAllToggleController implements CompoundButton.OnCheckedChangeListener {
        private final Set<ReversedCheckBox> mCheckBoxes;

        private CheckBoxSelectAllToggleController(ActionableTitleView titleView, Set<ReversedCheckBox> checkBoxes) {
            super(titleView);
            // The set is a HashSet, so the order in which updateToggleView visits the boxes is not
            // defined. The wrapper only stops changes made through mCheckBoxes.
            mCheckBoxes = Collections.unmodifiableSet(checkBoxes);
            for ( ReversedCheckBox reversedCheckBox : mCheckBoxes ) {
                reversedCheckBox.addOnCheckedChangeListener(this);
            }
            refreshSelectAllTitle();
        }



        @Override
        void updateToggleView(boolean isSelectAll) {
            for ( ReversedCheckBox reversedCheckBox : mCheckBoxes ) {
                reversedCheckBox.setChecked(isSelectAll);
            }
        }

        @Override
        boolean isAllCheckBoxUnchecked() {
            // if any check, return false
            // if all not checked return true
            for ( ReversedCheckBox reversedCheckBox : mCheckBoxes ) {
                if ( reversedCheckBox.isChecked()){
                    return false;
                }
            }
            return true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked){
                // any checked box switches the button to "Deselect all"
                updateTitleViewSelectAll(false);
            } else {
                // A single unchecked box cannot tell whether the others are clear, so the title is
                // worked out again from all of them.
                refreshSelectAllTitle();
            }
        }
    }

    /**
     * The intent carries no extras. The starting filter reaches the screen through the presenter's
     * updateView call, not through the intent.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, HistoryFilterActivity.class);
    }

    @Override
    public HistoryFilterPresenter createPresenter() {
        // The presenter comes from the app component and is not built here.
        return AppManager.getAppComponent().getClaimHistoryFilterPresenter();
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up indicator shows a close icon. Selecting it still goes through
        // super.onOptionsItemSelected.
        actionBar.setHomeAsUpIndicator(R.drawable.btn_close_cancel_black);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_history_filter);

        // The adapter and its select-all controller are created before the bind listener, because
        // that listener calls into the controller.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiRecyclerViewAdapter();
        mRecyclerViewSelectAllToggleController = new RecyclerViewSelectAllToggleController(mClaimantActionableTitleView, mAdapter);
        // The bind listener sets a fresh checked listener on the row's checkbox every time a row
        // is bound. Each change goes first to the select-all controller, so the label updates, and
        // then to the presenter.
        mAdapter.setOnBindViewHolderListener((position, viewHolder, data) -> {
            if ( viewHolder instanceof ClaimantCheckBoxRowInfo.ViewHolder ) {
                ClaimantCheckBoxRowInfo.ViewHolder claimantViewHolder = (ClaimantCheckBoxRowInfo.ViewHolder) viewHolder;
                claimantViewHolder.setOnCheckedChangeListener((view, isChecked) -> {
                    DebugLogger.d(TAG, "onCreate: viewholder="+viewHolder+", position=" +position);
                    mRecyclerViewSelectAllToggleController.onCheckedChanged(view, isChecked);
                    getPresenter().onCheckChanged(isChecked);
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // The radio listeners ignore isChecked and read the whole group again through
        // getFilterType. The presenter therefore gets the type that is checked now, whichever
        // button fired.
        mClaimReversedRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getPresenter().onCheckChangedFilterType(getFilterType());
        });
        mClaimHcsaReversedRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getPresenter().onCheckChangedFilterType(getFilterType());
        });
        mClaimWellnessReversedRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getPresenter().onCheckChangedFilterType(getFilterType());
        });

        // When predetermination is not viewable, its button gets no listener and is hidden.
        // Because it is never checked, getFilterType passes over it.
        if ( AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().isPreDeterminationViewable()){
            mPredeterminatorReversedRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                getPresenter().onCheckChangedFilterType(getFilterType());
            });
        } else {
            mPredeterminatorReversedRadioButton.setVisibility(View.GONE);
        }


        if ( AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().isWeeklyIndemnityViewable()){
            mIndemnityReversedRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                getPresenter().onCheckChangedFilterType(getFilterType());
            });
        } else {
            mIndemnityReversedRadioButton.setVisibility(View.GONE);
        }

        // Two separate controllers cover claim types and statuses, each with its own title view
        // and three boxes.
        mClaimTypeCheckBoxSelectAllToggleController = new CheckBoxSelectAllToggleController(mClaimTypeActionableTitleView, new HashSet<>(Arrays.asList(
                mClaimTypeHealthReversedCheckBox,
                mClaimTypeDentalReversedCheckBox,
                mClaimTypeDrugReversedCheckBox)));

        mStatusCheckBoxSelectAllToggleController = new CheckBoxSelectAllToggleController(mStatusActionableTitleView, new HashSet<>(Arrays.asList(
                mStatusInReviewReversedCheckBox,
                mStatusApprovedReversedCheckBox,
                mStatusRejectedReversedCheckBox)));


        // Matches all three labels to the boxes' state once everything is wired. The claimant list
        // is still empty at this point, so its label offers "select all".
        mRecyclerViewSelectAllToggleController.refreshSelectAllTitle();
        mClaimTypeCheckBoxSelectAllToggleController.refreshSelectAllTitle();
        mStatusCheckBoxSelectAllToggleController.refreshSelectAllTitle();
        // Two listeners are used: the checked listener reports the selection state, and the click
        // listener reports a direct tap together with the button's state at that moment.
        mPeriodSpecificReversedRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getPresenter().onCheckedPeriodSpecific(isChecked);
        });
        mPeriodSpecificReversedRadioButton.setOnClickListenerRadioButton( view -> {
            getPresenter().setOnClickPeriodSpecificRadioButton(mPeriodSpecificReversedRadioButton.isChecked());
        });

        // These six boxes also tell the presenter about every change. The select-all controllers
        // were added to the same boxes earlier, which is why add rather than set is used here.
        for ( ReversedCheckBox reversedCheckBox : Arrays.asList(
                mClaimTypeHealthReversedCheckBox,
                mClaimTypeDentalReversedCheckBox,
                mClaimTypeDrugReversedCheckBox,
                mStatusInReviewReversedCheckBox,
                mStatusApprovedReversedCheckBox,
                mStatusRejectedReversedCheckBox
                ) ) {

            reversedCheckBox.addOnCheckedChangeListener((buttonView, isChecked) -> {
                getPresenter().onCheckChanged(isChecked);
            });
        }

        // Each date picked in the start or end field goes to the presenter as soon as it is set.
        mStartDateInputField.setOnDateSetListener(newDate -> {
            getPresenter().onDateSetStartDate(newDate);
        });

        mEndDateInputField.setOnDateSetListener(newDate -> {
            getPresenter().onDateSetEndDate(newDate);
        });

        UserConfiguration userConfiguration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();

        // The HCSA and wellness listeners were attached above whatever the configuration says;
        // here the buttons are only hidden.
        if ( !userConfiguration.isHcsaViewable()){
            mClaimHcsaReversedRadioButton.setVisibility(View.GONE);
        }

        if ( !userConfiguration.isWellnessViewable()){
            mClaimWellnessReversedRadioButton.setVisibility(View.GONE);
        }




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.claim_history_filter_menu, menu);
        // Gives the check item to mSubmitFormButton, so later enableSubmitButton calls act on the
        // real menu item.
        mSubmitFormButton.setMenuItem(menu.findItem(R.id.menu_item_check));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submit only notifies the presenter. The screen closes only when finishViewSuccess is
        // called back. Every item, including the close button, is still passed to super.
        if (item.getItemId() == R.id.menu_item_check) {
            getPresenter().onClickSubmit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces all rows with new row models built from the claimant list, so earlier check states
     * are lost. updateView restores them afterwards, and the title is updated for the new rows.
     */
    private void updateClaimantList(List<Claimant> allClaimantList) {
        List<MultiRowInfo> multiRowInfoList = new ArrayList<>();
        for (Claimant claimant : allClaimantList) {
            multiRowInfoList.add(new ClaimantCheckBoxRowInfo(claimant));
        }
        mAdapter.setDataList(multiRowInfoList);
        mAdapter.notifyDataSetChanged();
        mRecyclerViewSelectAllToggleController.refreshSelectAllTitle();

    }

    /**
     * For WELLNESS every claimant id is returned, whatever is checked, since updateView hides the
     * claimant list for that type. Example: with three claimants and one checked, CLAIMS gives one
     * id and WELLNESS gives all three. Other types give an empty set when nothing is checked.
     */
    private Set<String> getClaimantTypeId(HistoryFilterType filterType) {
        Set<String> set = new HashSet<>();
        for (MultiRowInfo rowInfo : mAdapter.getDataList()) {
            ClaimantCheckBoxRowInfo checkBoxRowInfo = (ClaimantCheckBoxRowInfo) rowInfo;
            if ( filterType == HistoryFilterType.WELLNESS) {
                set.add(checkBoxRowInfo.getClaimant().getClaimantId());
            } else {
                if (checkBoxRowInfo.isChecked()) {
                    set.add(checkBoxRowInfo.getClaimant().getClaimantId());
                }
            }
        }
        return set;
    }

    /**
     * The buttons are tested in a fixed order. Any case where none of the first four is checked,
     * including no button checked at all, gives WEEKLY_INDEMNITY.
     */
    private HistoryFilterType getFilterType() {
        if (mClaimReversedRadioButton.isChecked()) {
            return HistoryFilterType.CLAIMS;
        } else if (mPredeterminatorReversedRadioButton.isChecked()) {
            return HistoryFilterType.PREDETERMINATION;
        } else if (mClaimHcsaReversedRadioButton.isChecked()) {
            return HistoryFilterType.HCSA;
        } else if (mClaimWellnessReversedRadioButton.isChecked()) {
            return HistoryFilterType.WELLNESS;
        } else {
            return HistoryFilterType.WEEKLY_INDEMNITY;
        }
    }

    /**
     * The three preset periods are tested in order. Anything else is treated as a specific range,
     * read from the two date fields as they are now.
     */
    private ClaimHistoryPeriodInfo getPeriod() {
        if (mPeriod12monthReversedRadioButton.isChecked()) {
            return new ClaimHistoryPeriodInfo(ClaimHistoryFilterPeriodType.LAST_TWELVE_MONTH);
        } else if (mPeriod24monthReversedRadioButton.isChecked()) {
            return new ClaimHistoryPeriodInfo(ClaimHistoryFilterPeriodType.LAST_TWENTY_FOUR_MONTH);
        } else if (mPeriod30dayReversedRadioButton.isChecked()) {
            return new ClaimHistoryPeriodInfo(ClaimHistoryFilterPeriodType.LAST_THIRTY_DAY);
        } else {
            return new ClaimHistoryPeriodInfo(mStartDateInputField.getInputTextLocalDate(), mEndDateInputField.getInputTextLocalDate());
        }
    }

    /**
     * Each checked box adds one type, and no checked boxes gives an empty set.
     */
    private Set<ClaimType> getClaimType() {
        Set<ClaimType> set = new HashSet<>();
        if ( mClaimTypeHealthReversedCheckBox.isChecked()){
            set.add(ClaimType.HEALTH);
        }
        if ( mClaimTypeDentalReversedCheckBox.isChecked()){
            set.add(ClaimType.DENTAL);
        }
        if ( mClaimTypeDrugReversedCheckBox.isChecked()){
            set.add(ClaimType.DRUG);
        }
        return set;
    }
    private Set<ClaimStatus> getClaimStatus() {
        Set<ClaimStatus> set = new HashSet<>();
        if (mStatusInReviewReversedCheckBox.isChecked()) {
            set.add(ClaimStatus.IN_REVIEW);
        }

        if (mStatusApprovedReversedCheckBox.isChecked()) {
            set.add(ClaimStatus.APPROVED);
        }
        if (mStatusRejectedReversedCheckBox.isChecked()) {
            set.add(ClaimStatus.REJECTED);
        }

        return set;
    }
    /**
     * The in-review box has no predetermination counterpart, so only the approved and rejected
     * boxes count here.
     */
    private Set<PredeterminationStatus> getPredeterminationStatus() {
        Set<PredeterminationStatus> set = new HashSet<>();
        if (mStatusApprovedReversedCheckBox.isChecked()) {
            set.add(PredeterminationStatus.APPROVED);
        }
        if (mStatusRejectedReversedCheckBox.isChecked()) {
            set.add(PredeterminationStatus.REJECTED);
        }
        return set;
    }

    @Override
    public FilterInfo getFilterInfo() {
        ClaimHistoryPeriodInfo period = getPeriod();
        FilterBuilder filterBuilder = new FilterBuilder(period);

        HistoryFilterType filterType = getFilterType();

        if ( filterType == HistoryFilterType.CLAIMS ||
                filterType == HistoryFilterType.HCSA ||
                filterType == HistoryFilterType.PREDETERMINATION ||
                filterType == HistoryFilterType.WELLNESS) {
            Set<ClaimType> claimTypeSet = getClaimType();
            Set<String> claimantTypeId = getClaimantTypeId(filterType);
            if ( filterType == HistoryFilterType.CLAIMS ) {
                Set<ClaimStatus> claimStatus = getClaimStatus();
                return filterBuilder.buildClaim(claimTypeSet, claimantTypeId, claimStatus);
            } else if ( filterType == HistoryFilterType.HCSA ) {
                Set<ClaimStatus> claimStatus = getClaimStatus();
                return filterBuilder.buildHcsaClaim(claimTypeSet, claimantTypeId, claimStatus);
            } else  if ( filterType == HistoryFilterType.WELLNESS ) {
                Set<ClaimStatus> claimStatus = getClaimStatus();
                return filterBuilder.buildWellnessClaim(claimTypeSet, claimantTypeId, claimStatus);
            } else {
                Set<PredeterminationStatus> predeterminationStatus = getPredeterminationStatus();
                return filterBuilder.buildPredetermination(claimTypeSet, claimantTypeId, predeterminationStatus);
            }
        } else {
            return filterBuilder.buildWeeklyIndemnity();
        }
    }

    @Override
    public void showSpecificPeriodInputFields(boolean isShow) {
        // Shows or hides the start and end date fields. Focus moves to the scroll view only when
        // they are shown.
        mSpecificDateContainer.setVisibility(isShow?View.VISIBLE:View.GONE);
        if ( isShow ) {
            mScrollView.requestFocus();
        }
    }

    @Override
    public void fullScrollDown(){
        // The scroll is posted so it runs after the pending layout pass, so content that was just
        // made visible is included when scrolling to the bottom.
        mScrollView.post(() -> {
            mScrollView.fullScroll(View.FOCUS_DOWN);
        });

    }

    @Override
    public void setPeriod(LocalDate startDate, LocalDate endDate) {
        // Both fields are set as given; the two dates are not compared.
        mStartDateInputField.setLocalDate(startDate);
        mEndDateInputField.setLocalDate(endDate);
    }

    @Override
    public LocalDate getStartInputFieldLocalDate() {
        return mStartDateInputField.getInputTextLocalDate();
    }

    @Override
    public LocalDate getEndInputFieldLocalDate() {
        return mEndDateInputField.getInputTextLocalDate();
    }

    @Override
    public void enableSubmitButton(boolean isEnabled) {
        mSubmitFormButton.setEnabled(isEnabled);
    }

    @Override
    public void finishViewSuccess() {
        // The screen closes first, and then FilterChangedEvent is posted so bus subscribers know
        // the filter has changed.
        finish();
        AppManager.getAppComponent().getEventBus().postToBus(new FilterChangedEvent());
    }

    private void updateFilterTypeRadioButton(HistoryFilterType historyFilterType) {
        // Checking the matching radio button also fires its checked listener, which reports the
        // type to the presenter.
        switch (historyFilterType) {
            case CLAIMS: mClaimReversedRadioButton.setChecked(true); break;
            case PREDETERMINATION: mPredeterminatorReversedRadioButton.setChecked(true); break;
            case WEEKLY_INDEMNITY: mIndemnityReversedRadioButton.setChecked(true); break;
            case HCSA: mClaimHcsaReversedRadioButton.setChecked(true); break;
            case WELLNESS: mClaimWellnessReversedRadioButton.setChecked(true); break;
        }
    }

    @Override
    public void updateView(FilterInfo filterInfo, List<Claimant> allClaimantList) {

        updateFilterTypeRadioButton(filterInfo.getFilterType());

        updatePeriodRadioButton(filterInfo.getPeriodInfo().getClaimHistoryFilterPeriodType(),
                filterInfo.getPeriodInfo().getStartLocalDate(),
                filterInfo.getPeriodInfo().getEndLocalDate());


        updateClaimantList(allClaimantList);

        HistoryFilterType filterType = filterInfo.getFilterType();



        if ( filterType == HistoryFilterType.CLAIMS ||
                filterType == HistoryFilterType.HCSA ||
                filterType == HistoryFilterType.PREDETERMINATION ||
                filterType == HistoryFilterType.WELLNESS) {

            showClaimantList(true);

            // Statuses are kept as the int values from getIntValue, so claim and predetermination
            // statuses share one set and can be matched against the ProgressStatus values below.
            Set<Integer> claimStatusSet = new HashSet<>();
            Set<String> claimantIdSet = new HashSet<>();

            Set<ClaimType> claimTypeSet = new HashSet<>();

            if ( filterType == HistoryFilterType.CLAIMS ) {

                // Each cast depends on the FilterInfo subclass matching its getFilterType value.
                ClaimFilterInfo claimFilterInfo = (ClaimFilterInfo) filterInfo;
                claimantIdSet = claimFilterInfo.getClaimantIdSet();
                for (ClaimStatus claimStatus : claimFilterInfo.getClaimStatusSet()) {
                    claimStatusSet.add(claimStatus.getIntValue());
                }
                claimTypeSet = claimFilterInfo.getClaimTypeSet();


            } else if ( filterType == HistoryFilterType.PREDETERMINATION ) {

                PredeterminationFilterInfo predeterminationFilterInfo = (PredeterminationFilterInfo) filterInfo;
                claimantIdSet = predeterminationFilterInfo.getClaimantIdSet();
                for (PredeterminationStatus predeterminationStatus : predeterminationFilterInfo.getStatusSet()) {
                    claimStatusSet.add(predeterminationStatus.getIntValue());
                }
                claimTypeSet = predeterminationFilterInfo.getClaimTypeSet();

            }  else if ( filterType == HistoryFilterType.HCSA ) {

                HcsaClaimFilterInfo hcsaClaimFilterInfo = (HcsaClaimFilterInfo) filterInfo;
                claimantIdSet = hcsaClaimFilterInfo.getClaimantIdSet();
                for (ClaimStatus claimStatus : hcsaClaimFilterInfo.getClaimStatusSet()) {
                    claimStatusSet.add(claimStatus.getIntValue());
                }
                claimTypeSet = hcsaClaimFilterInfo.getClaimTypeSet();

            } else  if ( filterType == HistoryFilterType.WELLNESS ) {

                WellnessClaimFilterInfo wellnessClaimFilterInfo = (WellnessClaimFilterInfo) filterInfo;
                claimantIdSet = wellnessClaimFilterInfo.getClaimantIdSet();
                for (ClaimStatus claimStatus : wellnessClaimFilterInfo.getClaimStatusSet()) {
                    claimStatusSet.add(claimStatus.getIntValue());
                }
                claimTypeSet = wellnessClaimFilterInfo.getClaimTypeSet();

            }

            showClaimantList(true);
            // Each row is checked when its claimant id is in the stored set. Unlike the select-all
            // controller, this loop skips rows of any other type.
            for (MultiRowInfo rowInfo : mAdapter.getDataList()) {
                if ( rowInfo instanceof ClaimantCheckBoxRowInfo) {
                    ClaimantCheckBoxRowInfo claimantCheckBoxRowInfo = (ClaimantCheckBoxRowInfo) rowInfo;
                    claimantCheckBoxRowInfo.setChecked(claimantIdSet.contains(claimantCheckBoxRowInfo.getClaimant().getClaimantId()));
                }
            }
            mAdapter.notifyDataSetChanged();

            showStatusContainer(true);
            // A status missing from the stored filter leaves its box unchecked. For
            // predetermination, the in-review box stays unchecked unless its value was collected.
            mStatusApprovedReversedCheckBox.setChecked(claimStatusSet.contains(ProgressStatus.APPROVED));
            mStatusInReviewReversedCheckBox.setChecked(claimStatusSet.contains(ProgressStatus.IN_REVIEW));
            mStatusRejectedReversedCheckBox.setChecked(claimStatusSet.contains(ProgressStatus.REJECTED));

            showClaimType(true);
            mClaimTypeHealthReversedCheckBox.setChecked(claimTypeSet.contains(ClaimType.HEALTH));
            mClaimTypeDentalReversedCheckBox.setChecked(claimTypeSet.contains(ClaimType.DENTAL));
            mClaimTypeDrugReversedCheckBox.setChecked(claimTypeSet.contains(ClaimType.DRUG));

            // Wellness keeps only the status section visible. Claim types and claimant checks are
            // still restored even though they are hidden, and getClaimantTypeId ignores claimant
            // checks for this type.
            if ( filterType == HistoryFilterType.WELLNESS) {
                showClaimType(false);
                showClaimantList(false);
            }




        } else {

            // Weekly indemnity hides all three sections. Their boxes keep their states, but
            // getFilterInfo does not read them for this type.
            showClaimantList(false);
            showStatusContainer(false);
            showClaimType(false);
        }

    }

    private void updatePeriodRadioButton(ClaimHistoryFilterPeriodType historyFilterPeriodType, LocalDate startLocalDate, LocalDate endLocalDate) {
        // Only SPECIFIC fills in the stored dates and shows the date fields. The other cases only
        // check their radio button.
        switch (historyFilterPeriodType) {
            case LAST_TWELVE_MONTH: mPeriod12monthReversedRadioButton.setChecked(true); break;
            case LAST_THIRTY_DAY:  mPeriod30dayReversedRadioButton.setChecked(true); break;
            case LAST_TWENTY_FOUR_MONTH:  mPeriod24monthReversedRadioButton.setChecked(true); break;
            case SPECIFIC:
                mPeriodSpecificReversedRadioButton.setChecked(true);
                mStartDateInputField.setLocalDate(startLocalDate);
                mEndDateInputField.setLocalDate(endLocalDate);
                showSpecificPeriodInputFields(true);
                break;
        }
    }

    @Override
    public void showClaimantList(boolean isShow) {
        mClaimantContainer.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void showStatusContainer(boolean isShow) {
        mStatusContainer.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void showClaimType(boolean isShow) {
        mClaimTypeContainer.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void showStatusInReview(boolean isShow) {
        // The box's checked state is left unchanged, so a hidden but checked box still adds
        // IN_REVIEW in getClaimStatus.
        if ( isShow ) {
            mStatusInReviewReversedCheckBox.setVisibility(View.VISIBLE);
        } else {
            mStatusInReviewReversedCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEndDateMinRange(long minRangeTimestampMax) {
        // The end date's lower limit is given as a timestamp, which stops users from picking an
        // end date before that point.
        mEndDateInputField.setMinRange(minRangeTimestampMax);
    }

    @Override
    public void setStartDateMaxRange(long maxRangeTimestampMax) {
        // The start date's upper limit is given as a timestamp, the counterpart of
        // setEndDateMinRange.
        mStartDateInputField.setMaxRange(maxRangeTimestampMax);
    }

    @Override
    public void showRejectStatusOptionForHcsaFilter(boolean isShow) {

        // Hiding the option also unchecks it, so getClaimStatus cannot add REJECTED from a box the
        // user cannot see. Showing it checks it again.
        if ( isShow ) {
            mStatusRejectedReversedCheckBox.setChecked(true);
            mStatusRejectedReversedCheckBox.setVisibility(View.VISIBLE);
        } else {
            mStatusRejectedReversedCheckBox.setChecked(false);
            mStatusRejectedReversedCheckBox.setVisibility(View.GONE);
        }
    }

}
