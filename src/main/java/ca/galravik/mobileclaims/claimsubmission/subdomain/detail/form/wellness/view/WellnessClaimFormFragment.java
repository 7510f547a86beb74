/*
 * Shows the wellness claim form, which has only a purchase date field and a purchase amount field,
 * and turns their input into a WellnessClaimFormInfo. The fragment is created with the claim info
 * in its arguments. createPresenter reads that info back to build the presenter, along with the
 * app's event bus and claim submission interactor. getInputFieldList groups the two fields on its
 * first call and makes this fragment their change-validation listener; the group is then enabled
 * or disabled as the page's visibility changes. updateForm writes a claim's values into the
 * fields, getFormInfo reads them back, and the procedure, service date and first payor hooks
 * return null.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.FirstPayorInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.PayAmountInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.presenter.WellnessClaimFormPresenter;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Display UI Form for Wellness claim
 */
public class WellnessClaimFormFragment extends SingleClaimFormFragment<WellnessClaimFormInfo, WellnessClaimFormPresenter>
        implements WellnessClaimFormViewController {

    @BindView(R.id.fragment_wellness_form_container)
    View mContainer;

    @BindView(R.id.fragment_wellness_form_purchase_date_input_field)
    DateCalendarInputField mPurchaseDateInputField;

    @BindView(R.id.fragment_wellness_form_purchase_amount_input_field)
    CurrencyInputField mPurchaseAmountInputField;

    private InputFieldsGroupManager mInputFieldsGroupManager;

    /**
     * The claim info goes into the arguments bundle through putBundle, so it is kept when the
     * fragment is recreated and is what createPresenter later casts back to WellnessClaimFormInfo.
     */
    public static WellnessClaimFormFragment newInstance(WellnessClaimFormInfo claimFormInfo) {
        WellnessClaimFormFragment fragment = new WellnessClaimFormFragment();
        Bundle args = ClaimFormFragment.putBundle(new Bundle(), claimFormInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wellness_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Amount validation is attached only after super.onViewCreated, because the field must
        // already be bound when it is read here; this class adds no extra validation to the date
        // field.
        mPurchaseAmountInputField.addValidation(new PayAmountInputFieldValidation());

        clearFocusOnAllInputField();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The group exists only after getInputFieldList has run, so a visibility change before
        // that toggles nothing; after that, the fields are enabled only while the page is visible
        // to the user.
        if (mInputFieldsGroupManager != null) {
            mInputFieldsGroupManager.setGroupEnabled(isVisibleToUser);
        }

        clearFocusOnAllInputField();
    }

    /**
     * When user leave the current InputField, fake a Focus move so don't leave the cursor on
     */
    @Override
    public void clearFocusOnAllInputField() {
        // Both null checks matter because setUserVisibleHint can call this before the view exists
        // or after the fragment has left its activity.
        if (getActivity() != null) {
            UIUtils.hideKeyboard(getActivity());
        }

        // so all the InputField Cursor will WAIT
        if (mContainer != null) {
            mContainer.requestFocus();
        }
    }

    @Override
    public List<InputField> getInputFieldList() {
        // The group is built once and reused, so later calls return the same list, in the order
        // date then amount.
        if (mInputFieldsGroupManager == null) {
            mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.<InputField>asList(mPurchaseDateInputField,
                    mPurchaseAmountInputField));

            mInputFieldsGroupManager.setOnChangeValidatorListener(this);
        }
        return mInputFieldsGroupManager.getInputFields();
    }

    @Override
    public void updateForm(WellnessClaimFormInfo claimFormInfo) {
        // The amount is passed through StringUtils.convertCurrency before setText, so the field
        // shows formatted currency text.
        mPurchaseDateInputField.setLocalDate(claimFormInfo.getPurchaseDate());
        mPurchaseAmountInputField.setText(StringUtils.convertCurrency(claimFormInfo.getPurchaseAmount()));
    }

    @Override
    protected boolean isWellnessClaim() {
        return true;
    }

    @Override
    public WellnessClaimFormPresenter createPresenter() {
        // The cast depends on newInstance having stored a WellnessClaimFormInfo in the arguments.
        return new WellnessClaimFormPresenter((WellnessClaimFormInfo) getArgumentArgData().getClaimFormInfo(),
                AppManager.getAppComponent().getEventBus(),
                AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    @Override
    public WellnessClaimFormInfo getFormInfo(ProcedureInfo procedureInfo, boolean isCobClaim) {
        // in Wellness case, it may be null. In that case, create an arbitrary Object.
        if (procedureInfo == null) {
            procedureInfo = new ProcedureInfo("1", "1", 1);
        }
        // The purchase date read from the date field fills both the first and the third builder
        // argument, and the amount comes from the currency field.
        return new WellnessClaimFormInfo.Builder(mPurchaseDateInputField.getInputTextLocalDate(), procedureInfo,
                mPurchaseDateInputField.getInputTextLocalDate(), mPurchaseAmountInputField.getInputTextAmount()).build();
    }

    /**
     * This form binds no procedure, service date or first payor field, so this hook and the next
     * three return null.
     */
    @Override
    public InputField getProcedureInputField() {
        return null;
    }

    @Override
    public DateCalendarInputField getServiceDateInputField() {
        return null;
    }

    @Override
    public CurrencyInputField getFirstPayorInputField() {
        return null;
    }

    @Override
    public FirstPayorInputFieldValidation createFirstPayorInputFieldValidation() {
        return null;
    }

}
