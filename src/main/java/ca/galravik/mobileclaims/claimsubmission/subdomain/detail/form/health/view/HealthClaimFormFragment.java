/*
 * Android fragment for the health claim form, acting as the view controller that
 * HealthClaimFormPresenter drives. One RecyclerView switches between two adapters, each with its
 * own title. One is the frequent-procedure suggestions, whose taps go to the presenter; the other
 * is the single balance row of the chosen procedure. Hospital days and duration are shown one at a
 * time, and a hidden field is emptied so an old value is not carried over. getFormInfo reads the
 * fields into a HealthClaimFormInfo on the presenter's request. The input fields form one group,
 * enabled or disabled as the fragment's visibility changes.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter.ProcedureDetailAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter.ProcedureSuggestionAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.presenter.HealthClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.FirstPayorInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.PayAmountInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays.HospitalDaysInFutureInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays.HospitalDaysPositiveIntegerInputFieldValidation;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import java.util.Arrays;
import java.util.List;

public class HealthClaimFormFragment extends
        SingleClaimFormFragment<HealthClaimFormInfo, HealthClaimFormPresenter>
        implements HealthFormViewController {

    /**
     * Root container; clearFocusOnAllInputField requests focus on it to pull focus off the input
     * fields.
     */
    @BindView(R.id.health_form_root_linearlayout) View mContainer;
    @BindView(R.id.health_form_first_payor_inputfield) CurrencyInputField mFirstPayorAmountInputField;
    @BindView(R.id.health_form_service_amount_inputfield) CurrencyInputField mServiceAmountInputField;
    @BindView(R.id.health_form_service_date_inputfield) DateCalendarInputField mServiceDateInputField;
    @BindView(R.id.health_form_procedure_service_inputfield) InputField mProcedureServiceNameInputField;
    @BindView(R.id.health_form_num_of_days_inputfield) InputField mHospitalDayInputField;
    @BindView(R.id.health_form_procedure_recyclerview) RecyclerView mProcedureRecyclerView;
    @BindView(R.id.health_form_procedure_list_load_view) LoadView mProcedureServiceListLoadView;
    @BindView(R.id.health_form_procedure_title_textview) TextView mProcedureTitleTextView;
    @BindView(R.id.health_form_initial_visit_checkbox) CheckBox mInitialVisitCheckBox;
    @BindView(R.id.health_form_duration_inputfield) InputField mDurationInputField;

    /**
     * Built lazily on the first getInputFieldList call, so that call must come after the views are
     * bound or the group would hold nulls. setUserVisibleHint skips the group while it is still
     * null.
     */
    private InputFieldsGroupManager mInputFieldsGroupManager;

    /**
     * Both adapters are created once per view and swapped on the same RecyclerView rather than
     * rebuilt.
     */
    private ProcedureDetailAdapter mDetailAdapter;
    private ProcedureSuggestionAdapter mSuggestionAdapter;

    /**
     * The form info travels in the arguments bundle through putBundle, and createPresenter reads
     * it back through getArgumentArgData.
     */
    public static HealthClaimFormFragment newInstance(HealthClaimFormInfo claimFormInfo) {
        HealthClaimFormFragment healthClaimFormFragment = new HealthClaimFormFragment();
        healthClaimFormFragment.setArguments(ClaimFormFragment.putBundle(new Bundle(), claimFormInfo));
        return healthClaimFormFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_form;
    }

    @Override
    public HealthClaimFormPresenter createPresenter() {
        return new HealthClaimFormPresenter(
                (HealthClaimFormInfo) getArgumentArgData().getClaimFormInfo(),
                AppManager.getAppComponent().getEventBus(),
                AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    @Override
    public List<InputField> getInputFieldList() {
        if (mInputFieldsGroupManager == null) {
            mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.asList(
                    mProcedureServiceNameInputField,
                    mServiceDateInputField,
                    mHospitalDayInputField,
                    mServiceAmountInputField,
                    mFirstPayorAmountInputField,
                    mDurationInputField
            ));
            // Every field in the group reports changes to this fragment as its validator listener.
            mInputFieldsGroupManager.setOnChangeValidatorListener(this);
        }
        return mInputFieldsGroupManager.getInputFields();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProcedureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSuggestionAdapter = new ProcedureSuggestionAdapter();
        mDetailAdapter = new ProcedureDetailAdapter();
        // Suggestions show first; updateProcedureDetailList swaps in the detail adapter later.
        mProcedureRecyclerView.setAdapter(mSuggestionAdapter);

        // A tapped suggestion goes to the presenter, which may turn it down for mixing vision and
        // non-vision procedures.
        mSuggestionAdapter.setOnItemClickListener((position, viewHolder, data) -> getPresenter().onItemClickProcedureServiceSuggestion(data));

        // Both hospital-days checks take a supplier, so each validation asks the presenter again
        // whether hospital days apply. The future-date check also receives the service date field.
        mHospitalDayInputField.addValidation(new HospitalDaysPositiveIntegerInputFieldValidation(
                () -> getPresenter().isHospitalDaysInputIncluded()));
        mHospitalDayInputField.addValidation(new HospitalDaysInFutureInputFieldValidation(
                () -> getPresenter().isHospitalDaysInputIncluded(),
                getServiceDateInputField()));
        mServiceAmountInputField.addValidation(new PayAmountInputFieldValidation());

        // When the procedure field loses focus, focus moves to the service date field after a 100
        // ms delay posted on that field.
        mProcedureServiceNameInputField.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mServiceDateInputField.postDelayed(() -> mServiceDateInputField.requestFocus(), 100);
            }
        });

        // The form starts with the keyboard hidden and no input field focused.
        clearFocusOnAllInputField();
    }

    @Override
    public CurrencyInputField getFirstPayorInputField() {
        return mFirstPayorAmountInputField;
    }

    @Override
    public DateCalendarInputField getServiceDateInputField() {
        return mServiceDateInputField;
    }

    @Override
    public InputField getProcedureInputField() {
        return mProcedureServiceNameInputField;
    }

    @Override
    public FirstPayorInputFieldValidation createFirstPayorInputFieldValidation() {
        return new FirstPayorInputFieldValidation(mServiceAmountInputField);
    }

    @Override
    public void updateProcedureServiceInputField(String procedureName) {
        getProcedureInputField().setText(procedureName);
        // After a procedure is chosen, focus moves on to the service date, again through a 100 ms
        // post.
        mServiceDateInputField.postDelayed(() -> mServiceDateInputField.requestFocus(), 100);
    }

    @Override
    public void updateForm(HealthClaimFormInfo claimFormInfo) {
        // super.updateForm runs first; the health-only fields are set after it.
        super.updateForm(claimFormInfo);
        // update hospital days if available
        if (claimFormInfo.isHospitalProcedure()) {
            showHospitalDayField(true);
            showDurationField(false);
            mHospitalDayInputField.setText(String.valueOf(claimFormInfo.getNumOfHospitalDay()));
        } else {
            showHospitalDayField(false);
            showDurationField(true);
            mDurationInputField.setText(claimFormInfo.getDuration());
        }
        // update procedure amount
        mServiceAmountInputField.setText(StringUtils.convertCurrency(claimFormInfo.getProcedureAmount()));
    }

    @Override
    public LoadView getProcedureLoadView() {
        return mProcedureServiceListLoadView;
    }

    @Override
    public void updateProcedurePreviewList(List<BenefitProcedureItem> dataList) {
        // The adapter is set again because a detail list may have replaced it on the RecyclerView.
        mProcedureRecyclerView.setAdapter(mSuggestionAdapter);
        mSuggestionAdapter.setDataList(dataList);
        mSuggestionAdapter.notifyDataSetChanged();
        mProcedureTitleTextView.setText(R.string.claimsubmission_detailshealth_frequentservices_label);
    }

    @Override
    public void updateProcedureDetailList(BenefitProcedure data) {
        mProcedureRecyclerView.setAdapter(mDetailAdapter);
        // The detail list always holds exactly one row, the fetched procedure.
        mDetailAdapter.setDataList(Arrays.asList(data));
        mDetailAdapter.notifyDataSetChanged();
        mProcedureTitleTextView.setText(R.string.claimsubmission_detailshealth_balance_label);
    }

    @Override
    public void showHospitalDayField(boolean showHospitalDay) {
        // Hiding also empties the field, so a day count from an earlier procedure is not carried
        // over.
        if (showHospitalDay) {
            mHospitalDayInputField.setVisibility(View.VISIBLE);
        } else {
            mHospitalDayInputField.setText("");
            mHospitalDayInputField.setVisibility(View.GONE);
        }
    }

    /**
     * Any change to the checkbox counts as a user edit for the presenter; the checked value itself
     * is not used.
     */
    @OnCheckedChanged(R.id.health_form_initial_or_renewal_checkbox)
    public void onCheckChangedHcsaBox(boolean checked) {
        getPresenter().onUserEditForm();
    }

    /**
     * Builds the form from the current field values and the procedure the presenter selected. A
     * COB claim adds the first-payor amount. A hospital procedure goes through buildHospitalClaim
     * with the hospital-days text parsed by Integer.parseInt, so that text must hold an integer.
     */
    @Override
    public HealthClaimFormInfo getFormInfo(boolean isHospitalProcedure, boolean isCobClaim, ProcedureInfo procedureInfo) {
        HealthClaimFormInfo.Builder builder = new HealthClaimFormInfo.Builder(
                mServiceDateInputField.getInputTextLocalDate(),
                procedureInfo,
                mServiceAmountInputField.getInputTextAmount());

        builder.setInitialVisit(mInitialVisitCheckBox.isChecked());
        // Duration is taken only when its field is visible and non-blank after trimming, and is
        // otherwise stored as empty. Example: a visible "  2 weeks " is stored as "2 weeks", and a
        // hidden field stores "".
        if (mDurationInputField.getVisibility() == View.VISIBLE &&
                !TextUtils.isEmpty(mDurationInputField.getEditText().getText().toString().trim())) {
            builder.setDuration(mDurationInputField.getEditText().getText().toString().trim());
        } else {
            builder.setDuration("");
        }

        if (isCobClaim) {
            builder.setCobField(mFirstPayorAmountInputField.getInputTextAmount());
        }
        if (isHospitalProcedure) {
            return builder.buildHospitalClaim(Integer.parseInt(mHospitalDayInputField.getInputText()));
        }
        return builder.build();
    }


    @Override
    public void clearFocusOnAllInputField() {
        // Both guards let this run before the view exists or after the fragment is detached, since
        // setUserVisibleHint may call it at those times.
        if (getActivity() != null) {
            UIUtils.hideKeyboard(getActivity());
        }
        if (mContainer != null) {
            mContainer.requestFocus();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until getInputFieldList has built the group, visibility changes leave the fields alone.
        // After that the fields are enabled only while the fragment is visible to the user.
        if (mInputFieldsGroupManager != null) {
            mInputFieldsGroupManager.setGroupEnabled(isVisibleToUser);
        }
        clearFocusOnAllInputField();
    }

    @Override
    public void showMixingVisionAndHealthClaimsDialog() {
        // Shown through the child fragment manager under the dialog fragment's shared tag.
        OkCancelDialogFragment.newInstanceMixingVisionAndHealthClaims(getContext())
                .show(getChildFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    @Override
    public void showDurationField(boolean showHospitalDay) {
        // true makes the duration field visible; false empties and hides it, as
        // showHospitalDayField does for hospital days.
        if (showHospitalDay) {
            mDurationInputField.setVisibility(View.VISIBLE);
        } else {
            mDurationInputField.setText("");
            mDurationInputField.setVisibility(View.GONE);
        }
    }
}
