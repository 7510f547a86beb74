package ca.galravik.mobileclaims.onboarding.changepassword.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.base.form.SubmitFormButton;
import ca.galravik.mobileclaims.common.base.load.DefaultLoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.onboarding.changepassword.model.ChangePasswordFormData;
import ca.galravik.mobileclaims.onboarding.changepassword.presenter.ChangePasswordPresenter;
import ca.galravik.mobileclaims.onboarding.validation.ConfirmPasswordInputFieldValidation;
import ca.galravik.mobileclaims.onboarding.validation.PasswordToNameInputFieldValidation;

import java.util.Arrays;
import java.util.List;

/**
 * Change-password screen: current, new and confirmed password, the submit menu item enabled only
 * while all three validate. Reached from the login screen after a temporary password, where it
 * must be completed, and from Account info, where it can be left.
 */
public class ChangePasswordActivity extends BasePresenterActivity<ChangePasswordPresenter>
        implements ChangePasswordViewController, InputFieldsGroupManager.OnChangeValidatorListener {

    private static final String INTENT_KEY_FROM_PROFILE = "fromProfile";

    @BindView(R.id.activity_change_password_load_frame_layout)
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    @BindView(R.id.activity_change_password_current_password_input_field)
    InputField mCurrentPasswordInputField;

    @BindView(R.id.activity_change_password_new_password_input_field)
    InputField mNewPasswordInputField;

    @BindView(R.id.activity_change_password_confirm_password_input_field)
    InputField mConfirmPasswordInputField;

    private InputFieldsGroupManager mInputFieldsGroupManager;
    private DefaultSubmitFormButton mDefaultSubmitButton = new DefaultSubmitFormButton();
    private DefaultLoadToolBar mLoadToolBar;

    /**
     * @param fromProfile true from Account info: the screen then offers up navigation
     */
    public static Intent createStartIntent(Context context, boolean fromProfile) {
        return new Intent(context, ChangePasswordActivity.class).putExtra(INTENT_KEY_FROM_PROFILE, fromProfile);
    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(AppManager.getAppComponent().getOnBoardingInteractor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // The new password may not contain the user name.
        mNewPasswordInputField.addValidation(new PasswordToNameInputFieldValidation(
                getPresenter().getUserInfo().getUserLoginName()));
        mConfirmPasswordInputField.addValidation(new ConfirmPasswordInputFieldValidation(mNewPasswordInputField));
        mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.asList(
                mCurrentPasswordInputField, mNewPasswordInputField, mConfirmPasswordInputField));
        mInputFieldsGroupManager.setOnChangeValidatorListener(this);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra(INTENT_KEY_FROM_PROFILE, false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit_action_bar_menu, menu);
        mDefaultSubmitButton.setMenuItem(menu.findItem(R.id.menu_item_submit));
        return true;
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        mDefaultSubmitButton.setEnabled(isValid);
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
    public ChangePasswordFormData getFormData() {
        return new ChangePasswordFormData(mCurrentPasswordInputField.getInputText(),
                mNewPasswordInputField.getInputText());
    }

    @Override
    public void enableForEdit(boolean isEnabled) {
        mInputFieldsGroupManager.setGroupEnabled(isEnabled);
    }

    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        if (mLoadToolBar == null) mLoadToolBar = new DefaultLoadToolBar(getActionBarToolbar());
        return mLoadToolBar;
    }

    @Override
    public void finishScreenWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
