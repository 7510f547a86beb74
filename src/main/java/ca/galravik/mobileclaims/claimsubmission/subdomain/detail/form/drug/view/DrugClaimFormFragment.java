/*
 * Drug claim form screen that builds a DrugClaimFormPresenter from its arguments, fills its fields
 * from a DrugClaimFormInfo in updateForm and reads them back into a new one in getFormInfo. Field
 * references are assigned by the view binding. getInputFieldList groups them once into an
 * InputFieldsGroupManager that reports changes back to this fragment and is enabled or disabled as
 * the page's visibility changes. The claim total gets extra validations once the view exists.
 * Focus moves to the container, hiding the keyboard, after view creation and on every visibility
 * change.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.presenter.DrugClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.DrugClaimTotalInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.FirstPayorInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.PayAmountInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

public class DrugClaimFormFragment extends SingleClaimFormFragment<DrugClaimFormInfo, DrugClaimFormPresenter> implements DrugFormViewController {


    /**
     * Container that takes focus in clearFocusOnAllInputField so that no input field keeps it.
     */
    @BindView(R.id.fragment_drug_form_container)
    View mContainer;
    @BindView(R.id.fragment_drug_form_drug_number_input_field)
    InputField mDrugNumberInputField;
    @BindView(R.id.fragment_drug_form_service_date_input_field)
    DateCalendarInputField mServiceDateInputField;
    @BindView(R.id.fragment_drug_form_day_supply_input_field)
    InputField mDaySupplyInputField;
    @BindView(R.id.fragment_drug_form_quantity_input_field)
    InputField mQuantityInputField;
    @BindView(R.id.fragment_drug_form_dispensing_fee_input_field)
    CurrencyInputField mDispensingFeeInputField;
    @BindView(R.id.fragment_drug_form_claim_total_input_field)
    CurrencyInputField mClaimTotalInputField;
    @BindView(R.id.fragment_drug_form_first_payor_amount_input_field)
    CurrencyInputField mFirstPayorAmountInputField;
    /**
     * Created lazily by getInputFieldList and null until then, which setUserVisibleHint checks
     * before using it.
     */
    private InputFieldsGroupManager mInputFieldsGroupManager;

    /**
     * Stores the form info in the argument bundle through ClaimFormFragment.putBundle;
     * createPresenter reads it back and casts it.
     */
    public static DrugClaimFormFragment newInstance(DrugClaimFormInfo claimFormInfo) {
        DrugClaimFormFragment fragment = new DrugClaimFormFragment();
        fragment.setArguments(ClaimFormFragment.putBundle(new Bundle(), claimFormInfo));
        return fragment;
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
        return mDrugNumberInputField;
    }

    @Override
    public FirstPayorInputFieldValidation createFirstPayorInputFieldValidation() {
        // Built from the claim total and dispensing fee fields rather than the first payor field
        // itself; each call returns a new validation object.
        return new FirstPayorInputFieldValidation(mClaimTotalInputField, mDispensingFeeInputField);
    }

    @Override
    public void updateForm(DrugClaimFormInfo claimFormInfo) {
        super.updateForm(claimFormInfo);

        // Counts of zero or below are not written, so a form with day supply 0 keeps its field
        // empty instead of showing 0; quantity below follows the same rule.
        if (claimFormInfo.getDaySupply() > 0) {
            mDaySupplyInputField.setText(String.valueOf(claimFormInfo.getDaySupply()));
        }
        if (claimFormInfo.getQuantity() > 0) {
            mQuantityInputField.setText(String.valueOf(claimFormInfo.getQuantity()));
        }
        // Currency fields are always set, so a zero fee or total is shown in whatever text
        // StringUtils.convertCurrency produces for it.
        mDispensingFeeInputField.setText(StringUtils.convertCurrency(claimFormInfo.getDispensingFee()));
        mClaimTotalInputField.setText(StringUtils.convertCurrency(claimFormInfo.getClaimTotal()));
    }

    @Override
    public List<InputField> getInputFieldList() {
        // The group is built on the first call only, which fixes the fields, their order and the
        // change listener from then on; calling this before the views are bound would put null
        // fields in the group.
        if (mInputFieldsGroupManager == null) {
            mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.asList(new InputField[]{mDrugNumberInputField, mServiceDateInputField,
                    mDaySupplyInputField, mQuantityInputField, mDispensingFeeInputField, mClaimTotalInputField,
                    mFirstPayorAmountInputField}));
            mInputFieldsGroupManager.setOnChangeValidatorListener(this);
        }
        return mInputFieldsGroupManager.getInputFields();
    }

    @Override
    public DrugClaimFormPresenter createPresenter() {
        // Casts the stored form info to DrugClaimFormInfo, so the arguments must hold a drug form,
        // as newInstance provides; the event bus and interactor come from the app component.
        return new DrugClaimFormPresenter(((DrugClaimFormInfo) getArgumentArgData().getClaimFormInfo()),
                AppManager.getAppComponent().getEventBus(),
                AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds a general pay amount check and a drug total check that reads both the dispensing
        // fee and claim total fields, after the base setup in super.onViewCreated has run.
        mClaimTotalInputField.addValidation(new PayAmountInputFieldValidation());
        mClaimTotalInputField.addValidation(new DrugClaimTotalInputFieldValidation(mDispensingFeeInputField, mClaimTotalInputField));
        // Starts the form with no field focused and the keyboard hidden.
        clearFocusOnAllInputField();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drug_form;
    }

    @Override
    public DrugClaimFormInfo getFormInfo(ProcedureInfo procedureInfo, boolean isCOBClaim) {
        // Day supply and quantity pass through UIUtils.convertToInt, the money fields give their
        // amounts directly, and the service date is read as a local date.
        DrugClaimFormInfo.Builder builder =
                new DrugClaimFormInfo.Builder(mServiceDateInputField.getInputTextLocalDate(),
                        procedureInfo, UIUtils.convertToInt(mDaySupplyInputField),
                        UIUtils.convertToInt(mQuantityInputField),
                        mDispensingFeeInputField.getInputTextAmount(),
                        mClaimTotalInputField.getInputTextAmount());
        // The first payor amount is read only for COB claims; for other claims the builder never
        // gets it.
        if (isCOBClaim) {
            builder.setCobField(mFirstPayorAmountInputField.getInputTextAmount());
        }
        return builder.build();
    }


    @Override
    public void clearFocusOnAllInputField() {
        // Both checks let this run when the fragment is not attached or its view is not bound yet,
        // as can happen when setUserVisibleHint is called.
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
        // The group exists only after getInputFieldList has run; its fields are enabled only while
        // the page is visible to the user.
        if (mInputFieldsGroupManager != null) {
            mInputFieldsGroupManager.setGroupEnabled(isVisibleToUser);
        }
        clearFocusOnAllInputField();
    }
}
