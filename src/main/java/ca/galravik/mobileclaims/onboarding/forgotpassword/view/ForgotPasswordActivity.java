/*
 * Android screen for the forgot-password form. It groups four bound input fields in an
 * InputFieldsGroupManager whose validity callback toggles the submit menu item, and serves fields,
 * form data and load views to ForgotPasswordPresenter through the view-controller interface. The
 * date of birth can't be typed: it is picked in a dialog and kept in mDateOfBirth, which
 * getFormData reads instead of the field's text. getInputFieldList depends on onCreate having
 * built the group manager, and the submit button has no menu item until onCreateOptionsMenu runs.
 */
package ca.galravik.mobileclaims.onboarding.forgotpassword.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.base.form.SubmitFormButton;
import ca.galravik.mobileclaims.common.base.load.DefaultLoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.onboarding.forgotpassword.model.ForgotPasswordFormData;
import ca.galravik.mobileclaims.onboarding.forgotpassword.presenter.ForgotPasswordPresenter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class ForgotPasswordActivity extends BasePresenterActivity<ForgotPasswordPresenter>
        implements ForgotPasswordViewController, InputFieldsGroupManager.OnChangeValidatorListener {
    /**
     * Tag under which the date picker fragment is added to the support fragment manager.
     */
    private static final String FRAG_TAG_DOB = "DOB";
    @BindView(R.id.activity_forgot_password_load_frame_layout)
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    @BindView(R.id.activity_forgot_password_hidden_focus_linear_layout)
    LinearLayout mHiddenFocusLinearLayout;

    @BindView(R.id.activity_forgot_password_group_number_input_field)
    InputField mGroupNumberInputField;

    @BindView(R.id.activity_forgot_password_certificate_number_input_field)
    InputField mCertificateNumberInputField;

    @BindView(R.id.activity_forgot_password_postal_code_input_field)
    InputField mPostalCodeInputField;

    @BindView(R.id.activity_forgot_password_dob_input_field)
    InputField mDOBinputField;

    private InputFieldsGroupManager mInputFieldsGroupManager;
    private DefaultSubmitFormButton mDefaultSubmitButton = new DefaultSubmitFormButton();
    private DefaultLoadToolBar mLoadToolBar;
    /**
     * Backing value for the date of birth. It seeds the picker and is what getFormData sends, so
     * after a clear it holds the default date while the field text is empty.
     */
    private LocalDate mDateOfBirth = UIUtils.getDefaultDOB();


    public static Intent createStartIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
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
    public ForgotPasswordPresenter createPresenter() {
        return new ForgotPasswordPresenter(AppManager.getAppComponent().getOnBoardingInteractor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Fields are handed to the group manager in form order; it tracks them as one unit for
        // validity and enabling.
        List<InputField> inputFields = new ArrayList<>();
        inputFields.add(mGroupNumberInputField);
        inputFields.add(mCertificateNumberInputField);
        inputFields.add(mPostalCodeInputField);
        inputFields.add(mDOBinputField);
        mInputFieldsGroupManager = new InputFieldsGroupManager(inputFields);
        // From here on, every change in the group's validity calls onChangeValidation, which
        // enables or disables submit.
        mInputFieldsGroupManager.setOnChangeValidatorListener(this);

        //Configure DOB
        // The DOB text can't be typed; focus is blocked so a tap opens the date picker instead of
        // the keyboard.
        mDOBinputField.getEditText().setFocusable(false);
        mDOBinputField.getEditText().setOnClickListener(v -> {
            // Focus moves to a hidden layout so no other field keeps focus while the dialog is
            // open.
            hideFocus();
            // Joda months run from 1 to 12, but the picker is given month minus one, so March (3)
            // is passed as 2.
            DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance(true,
                    mDateOfBirth.getYear(), mDateOfBirth.getMonthOfYear() - 1,
                    mDateOfBirth.getDayOfMonth());
            fragment.setListener(new DatePickerDialogFragment.DatePickerDialogListener() {
                @Override
                public void onSet(LocalDate selectedDate) {
                    // The date is stored before the text is set, so getFormData and the next
                    // picker open both see the new value.
                    mDateOfBirth = selectedDate;

                    mDOBinputField.setText(StringUtils.convertToDateString(selectedDate));
                    mDOBinputField.validateInput();
                }

                @Override
                public void onClear() {
                    // Clearing resets the backing date to the default and empties the text, so
                    // validation sees an empty field.
                    mDateOfBirth = UIUtils.getDefaultDOB();
                    mDOBinputField.setText("");
                    mDOBinputField.validateInput();
                }

                @Override
                public void onDismiss() {
                    // Validates even when the dialog closes without a choice, so the field reports
                    // its state after the user backs out.
                    mDOBinputField.validateInput();
                }
            });
            fragment.show(getSupportFragmentManager(), FRAG_TAG_DOB);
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
        // The submit button wraps this menu item; calls to enable it before this point have no
        // item to act on.
        mDefaultSubmitButton.setMenuItem(menu.findItem(R.id.menu_item_submit));
        return true;
    }

    private void hideFocus() {
        mHiddenFocusLinearLayout.requestFocus();
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        mDefaultSubmitButton.setEnabled(isValid);
    }

    @Override
    public void enableFormEdit(boolean isEnabled) {
        mInputFieldsGroupManager.setGroupEnabled(isEnabled);
    }

    @Override
    public ForgotPasswordFormData getFormData() {
        // Text fields are read as currently typed, but the date comes from mDateOfBirth, not from
        // the date field's text.
        return new ForgotPasswordFormData(mGroupNumberInputField.getInputText(),
                mCertificateNumberInputField.getInputText(),
                mPostalCodeInputField.getInputText(),
                mDateOfBirth);
    }

    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        // Built lazily on first request around the action bar toolbar, then the same instance is
        // reused.
        if (mLoadToolBar == null) mLoadToolBar = new DefaultLoadToolBar(getActionBarToolbar());
        return mLoadToolBar;
    }

    @Override
    public void finishScreenWithSuccess() {
        // RESULT_OK tells the launching screen that the reset request succeeded rather than being
        // abandoned.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
