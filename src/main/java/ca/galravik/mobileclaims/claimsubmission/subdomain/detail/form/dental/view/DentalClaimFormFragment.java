/*
 * Dental claim form screen: it builds the form's input fields, fills them from saved form info,
 * and reads them back into a DentalClaimFormInfo when the presenter asks. The tooth code field
 * cannot be typed in. Tapping it asks the presenter, which calls back startToothCodeSearchScreen.
 * The result is parsed in onActivityResult, stored by the presenter and shown by updateToothCode,
 * which then moves focus to the next field. The input fields are grouped lazily so that visibility
 * changes can enable or disable them together.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.presenter.DentalClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.FirstPayorInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.PayAmountInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.SurfaceCodeInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCodeSearchActivity;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;

import java.util.Arrays;
import java.util.List;

public class DentalClaimFormFragment extends SingleClaimFormFragment<DentalClaimFormInfo, DentalClaimFormPresenter> implements DentalClaimFormViewController {
    @BindView(R.id.fragment_dental_form_dental_procedure_field)
    InputField mProcedureInputField;
    @BindView(R.id.fragment_dental_form_dental_service_date_input_field)
    DateCalendarInputField mServiceDateInputField;
    @BindView(R.id.fragment_dental_form_dentist_fee_input_field)
    CurrencyInputField mDentistFeeInputField;
    @BindView(R.id.fragment_dental_form_lab_charge_input_field)
    CurrencyInputField mLabChargeInputField;
    @BindView(R.id.fragment_dental_form_tooth_code_input_field)
    InputField mToothCodeInputField;
    @BindView(R.id.fragment_dental_form_surface_code_input_field)
    InputField mSurfaceCodeInputField;
    @BindView(R.id.fragment_dental_form_first_payor_amount_input_field)
    CurrencyInputField mFirstPayorAmountInputField;
    /**
     * Given focus to pull focus away from every input field.
     */
    @BindView(R.id.fragment_dental_form_container)
    View mContainer;

    /**
     * Created on the first getInputFieldList call; until then setUserVisibleHint skips the group
     * toggle.
     */
    private InputFieldsGroupManager mInputFieldsGroupManager;

    /**
     * The form info travels in the arguments bundle through ClaimFormFragment.putBundle, and
     * createPresenter reads it back through getArgumentArgData, so a fragment recreated from its
     * arguments still gets its form.
     */
    public static DentalClaimFormFragment newInstance(DentalClaimFormInfo claimFormInfo) {
        DentalClaimFormFragment fragment = new DentalClaimFormFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(ClaimFormFragment.putBundle(bundle, claimFormInfo));

        return fragment;
    }

    @Override
    public List<InputField> getInputFieldList() {
        // The group is built once from the bound fields and cached, so the first call must come
        // after binding.
        if(mInputFieldsGroupManager == null) {
            mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.asList(
                    mProcedureInputField, mServiceDateInputField, mDentistFeeInputField, mLabChargeInputField, mToothCodeInputField, mSurfaceCodeInputField, mFirstPayorAmountInputField
            ));
            // This fragment becomes the change-validator listener for every field in the group.
            mInputFieldsGroupManager.setOnChangeValidatorListener(this);
        }
        return mInputFieldsGroupManager.getInputFields();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dental_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tooth code edit text is made non-editable, and a tap on it routes to the presenter,
        // which opens the search screen.
        UIUtils.setupEditTextNonEditable(mToothCodeInputField.getEditText(), () -> getPresenter().onClickToothCodeInputField());

        // Only the dentist fee gets the pay-amount validation here; the lab charge field gets none
        // in this method.
        mDentistFeeInputField.addValidation(new PayAmountInputFieldValidation());
        mSurfaceCodeInputField.addValidation(new SurfaceCodeInputFieldValidation());
        // Moving focus to the container at creation means no field starts focused.
        clearFocusOnAllInputField();
    }

    @Override
    public void updateForm(DentalClaimFormInfo formInfo) {
        super.updateForm(formInfo);
        // The dentist fee is always written, but the lab charge only when above zero; with
        // labCharge 0 the lab field is left as it was.
        mDentistFeeInputField.setText(StringUtils.convertCurrency(formInfo.getDentistFee()));
        if(formInfo.getLabCharge() > 0) {
            mLabChargeInputField.setText(StringUtils.convertCurrency(formInfo.getLabCharge()));
        }

        // A null tooth code or surface code leaves its field unchanged.
        if(formInfo.getToothCode() != null) {
            mToothCodeInputField.setText(formInfo.getToothCode().getUserFriendlyValue());
        }

        if(formInfo.getSurfaceCode() != null) {
            mSurfaceCodeInputField.setText(formInfo.getSurfaceCode());
        }
    }

    @Override
    public void clearFocusOnAllInputField() {
        // Both null checks let this run when the fragment is detached or its views are not bound,
        // as can happen when setUserVisibleHint is called before the view exists.
        if(getActivity() != null) {
            UIUtils.hideKeyboard(getActivity());
        }

        if(mContainer != null) {
            mContainer.requestFocus();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The whole field group is enabled when visible and disabled when hidden; before the group
        // exists nothing is toggled.
        super.setUserVisibleHint(isVisibleToUser);
        if(mInputFieldsGroupManager != null) {
            mInputFieldsGroupManager.setGroupEnabled(isVisibleToUser);
        }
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
        return mProcedureInputField;
    }

    @Override
    public FirstPayorInputFieldValidation createFirstPayorInputFieldValidation() {
        // The first-payor validation receives the dentist fee and lab charge fields, so it can
        // check against both amounts.
        return new FirstPayorInputFieldValidation(mDentistFeeInputField, mLabChargeInputField);
    }

    @Override
    public DentalClaimFormPresenter createPresenter() {
        // The cast relies on the arguments holding the dental form info that newInstance put
        // there.
        return new DentalClaimFormPresenter(
                (DentalClaimFormInfo) getArgumentArgData().getClaimFormInfo(),
                AppManager.getAppComponent().getEventBus(),
                AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    @Override
    public DentalClaimFormInfo getFormInfo(ProcedureInfo procedureInfo, boolean isCobClaim, ToothCode selectedToothCode) {
        // Field values are read at call time. The tooth code comes from the presenter's selection
        // rather than from the field text, because that field only shows the code's user-friendly
        // value.
        DentalClaimFormInfo.Builder builder = new DentalClaimFormInfo.Builder(
                mServiceDateInputField.getInputTextLocalDate(),
                procedureInfo,
                mDentistFeeInputField.getInputTextAmount(),
                mLabChargeInputField.getInputTextAmount(),
                selectedToothCode,
                mSurfaceCodeInputField.getInputText()
        );

        // The first-payor amount is added only for COB claims; otherwise that field's content is
        // ignored.
        if(isCobClaim) {
            builder.setCobField(mFirstPayorAmountInputField.getInputTextAmount());
        }

        return builder.build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parser is tried on every activity result; when it returns null, nothing reaches the
        // presenter.
        ToothCode toothCode = new ToothCodeSearchActivity.ToothCodeResultParser().onActivityResult(requestCode, resultCode, data);
        if(toothCode != null) {
            getPresenter().onActivityResult(toothCode);
        }
    }

    @Override
    public void startToothCodeSearchScreen() {
        // The request code must match the one ToothCodeSearchActivity.ToothCodeResultParser
        // accepts.
        startActivityForResult(ToothCodeSearchActivity.createStartIntent(getContext()), ActivitiesRequestCode.TOOTH_CODE_SEARCH_ACTIVITY);
    }

    @Override
    public void updateToothCode(ToothCode toothCode) {
        // toothCode is read directly, so it must be non-null; the presenter forwards only values
        // that onActivityResult has already checked.
        mToothCodeInputField.setText(toothCode.getUserFriendlyValue());
        // Looks for the next focusable view below the tooth code field; the result is null when
        // there is none.
        View nextView = mToothCodeInputField.focusSearch(View.FOCUS_DOWN);
        if(nextView != null) {
            // Focus is requested in a posted runnable, so it runs after the current event
            // completes.
            nextView.post(nextView::requestFocus);

            // getShowSoftInputOnFocus exists only from API 21, hence the version check; fields
            // that turn off showing the keyboard on focus are skipped.
            if(nextView instanceof EditText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (((EditText) nextView).getShowSoftInputOnFocus()) {
                    // Posted 100 ms later on the same view, so the keyboard request follows the
                    // focus request posted just above. SHOW_IMPLICIT marks the request as not
                    // directly asked for by the user.
                    nextView.postDelayed(() -> {
                        InputMethodManager imm = (InputMethodManager) nextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(nextView, InputMethodManager.SHOW_IMPLICIT);
                    }, 100);
                }
            }

        }
    }
}
