/*
 * Registration screen that hosts eight input fields, wires their validation into a group manager,
 * and acts as the view for RegisterPresenter. The group manager reports overall validity to
 * onChangeValidation, which enables or disables the submit menu item. The presenter reads the
 * typed values through getFormData and locks or unlocks editing through enableFormEdit. Finishing
 * sets one of two result codes, so the launching screen can tell plain success from an account
 * that still awaits approval. The bound view fields must already be set when onCreate uses them
 * right after setContentView.
 */
package ca.galravik.mobileclaims.onboarding.register.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.base.form.SubmitFormButton;
import ca.galravik.mobileclaims.common.base.load.DefaultLoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.inputfield.DateSpinnerInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.onboarding.register.model.RegisterFormData;
import ca.galravik.mobileclaims.onboarding.register.presenter.RegisterPresenter;
import ca.galravik.mobileclaims.onboarding.validation.ConfirmPasswordInputFieldValidation;
import ca.galravik.mobileclaims.onboarding.validation.UserLoginNameInputFieldValidation;
import ca.galravik.mobileclaims.common.constant.ActivitiesResultCode;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BasePresenterActivity<RegisterPresenter> implements RegisterViewController, InputFieldsGroupManager.OnChangeValidatorListener {
    private static final String FRAG_TAG_DOB = "DOB";

    /**
     * Assigned from the layout by RegisterActivity_ViewBinding, like the input fields below; they
     * stay non-private so that binding class in this package can write them.
     */
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    LinearLayout mHiddenFocusLinearLayout;


    InputField mGroupNumberInputField;
    InputField mCertificateNumberInputField;
    InputField mPostalCodeInputField;
    DateSpinnerInputField mDOBinputField;
    InputField mUserNameInputField;
    InputField mEmailInputField;
    InputField mPasswordInputField;
    InputField mConfirmPasswordInputField;


    private InputFieldsGroupManager mInputFieldsGroupManager;
    private DefaultLoadToolBar mLoadToolBar;

    /**
     * Created along with the activity, so it exists before onCreateOptionsMenu attaches the menu
     * item to it.
     */
    private DefaultSubmitFormButton mDefaultSubmitButton = new DefaultSubmitFormButton();

    public static Intent createStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public List<InputField> getInputFieldList() {
        return mInputFieldsGroupManager.getInputFields();
    }

    @Override
    public SubmitFormButton getSubmitButton() {
        return mDefaultSubmitButton;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(AppManager.getAppComponent().getOnBoardingInteractor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The group manager receives the fields in this order, with date of birth last, even
        // though getFormData reads it before the postal code.
        List<InputField> inputFields = new ArrayList<>();

        inputFields.add(mGroupNumberInputField);
        inputFields.add(mCertificateNumberInputField);
        inputFields.add(mPostalCodeInputField);
        // The user name gets an extra UserLoginNameInputFieldValidation before it joins the group.
        mUserNameInputField.addValidation(new UserLoginNameInputFieldValidation());
        inputFields.add(mUserNameInputField);
        inputFields.add(mEmailInputField);
        inputFields.add(mPasswordInputField);

        // The confirm field's validation receives the password field object itself, not a copy of
        // its current text.
        ConfirmPasswordInputFieldValidation confirmPasswordInputFieldValidation = new ConfirmPasswordInputFieldValidation(mPasswordInputField);
        mConfirmPasswordInputField.addValidation(confirmPasswordInputFieldValidation);
        inputFields.add(mConfirmPasswordInputField);

        inputFields.add(mDOBinputField);

        mInputFieldsGroupManager = new InputFieldsGroupManager(inputFields);
        // Registers this activity so that changes in the group's validity arrive in
        // onChangeValidation.
        mInputFieldsGroupManager.setOnChangeValidatorListener(this);
        // Sets the date picker's starting date from UIUtils.getDefaultDOB().
        mDOBinputField.setDefaultDate(UIUtils.getDefaultDOB());
        // Focusing the hidden layout dismisses the soft keyboard
        mHiddenFocusLinearLayout.setOnFocusChangeListener((v, hasFocus) -> {
            // Only gaining focus hides the keyboard; losing focus does nothing.
            if (hasFocus) {
                UIUtils.hideKeyboard(getActivity());
            }
        });
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit_action_bar_menu, menu);
        // Hands the inflated submit item to the button wrapper; returning true makes the menu
        // show.
        mDefaultSubmitButton.setMenuItem(menu.findItem(R.id.menu_item_submit));
        return true;
    }

    private void hideFocus() {
        mHiddenFocusLinearLayout.requestFocus();
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        // The submit item's enabled state follows the group's overall validity.
        mDefaultSubmitButton.setEnabled(isValid);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void enableFormEdit(boolean isEnabled) {
        // Enables or disables every grouped field together; the presenter calls it with false on
        // submit and with true after a failure.
        mInputFieldsGroupManager.setGroupEnabled(isEnabled);
    }

    @Override
    public RegisterFormData getFormData() {
        // The argument order must match the RegisterFormData constructor: group, certificate,
        // email, user name, password, date of birth, postal code.
        return new RegisterFormData(
                mGroupNumberInputField.getInputText(),
                mCertificateNumberInputField.getInputText(),
                mEmailInputField.getInputText(),
                mUserNameInputField.getInputText(),
                mPasswordInputField.getInputText(),
                mDOBinputField.getSelectedDate(),
                mPostalCodeInputField.getInputText());
    }

    @Override
    public void finishScreenWithApprovalPending() {
        // This result code tells the caller the account awaits approval, distinct from RESULT_OK.
        setResult(ActivitiesResultCode.REGISTER_RESULT_APPROVAL_REQUIRED);
        finish();
    }

    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        // Built lazily on the first call from the action bar toolbar and reused after that.
        if (mLoadToolBar == null) {
            mLoadToolBar = new DefaultLoadToolBar(getActionBarToolbar());
        }
        return mLoadToolBar;
    }

    @Override
    public void finishScreenWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
