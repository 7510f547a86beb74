/*
 * Shows the temporary-account registration form and acts as its view for
 * TempAccountRegisterPresenter. onCreate groups the six input fields in an InputFieldsGroupManager
 * whose validity callback enables or disables the submit menu item. The date of birth is not
 * typed: a picker dialog sets mDateOfBirth and the field's display text, and getFormData sends
 * that stored date together with the other fields' text. On success the screen finishes with
 * RESULT_OK.
 */
package ca.galravik.mobileclaims.onboarding.tempaccount.view;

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
import ca.galravik.mobileclaims.onboarding.tempaccount.model.TempAccountRegisterFormData;
import ca.galravik.mobileclaims.onboarding.tempaccount.presenter.TempAccountRegisterPresenter;
import ca.galravik.mobileclaims.onboarding.validation.ConfirmPasswordInputFieldValidation;
import ca.galravik.mobileclaims.onboarding.validation.UserLoginNameInputFieldValidation;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class TempAccountRegisterActivity extends BasePresenterActivity<TempAccountRegisterPresenter> implements TempAccountRegisterViewController, InputFieldsGroupManager.OnChangeValidatorListener {

    /**
     * Fragment manager tag under which the date picker dialog is shown.
     */
    private static final String FRAG_TAG_DOB = "DOB";
    @BindView(R.id.activity_temp_account_register_load_frame_layout) SnackLoadFrameLayout mSnackLoadFrameLayout;

    @BindView(R.id.activity_temp_account_register_hidden_focus_linear_layout) LinearLayout mHiddenFocusLinearLayout;
    @BindView(R.id.activity_temp_account_register_password_input_field) InputField mNewPasswordInputField;
    @BindView(R.id.activity_temp_account_register_confirm_password_input_field) InputField mConfirmPasswordInputField;

    @BindView(R.id.activity_temp_account_register_user_name_input_field) InputField mUserNameInputField;
    @BindView(R.id.activity_temp_account_register_email_input_field) InputField mEmailInputField;

    @BindView(R.id.activity_temp_account_register_dob_input_field) InputField mDateOfBirthInputField;
    @BindView(R.id.activity_temp_account_register_postal_code_input_field) InputField mPostalCodeInputField;

    private InputFieldsGroupManager mInputFieldsGroupManager;

    private DefaultLoadToolBar mLoadToolBar;
    private DefaultSubmitFormButton mDefaultSubmitButton = new DefaultSubmitFormButton();
    /**
     * Date sent on submit and used to seed the picker; it starts at the default date, so an
     * untouched or cleared field still yields a date.
     */
    LocalDate mDateOfBirth = UIUtils.getDefaultDOB();

    public static Intent createStartIntent(Context context) {
        return new Intent(context, TempAccountRegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_account_register);


        // Every field is listed for the group manager, which drives overall validity and
        // enable/disable; extra validations are added before the manager is built.
        List<InputField> inputFields = new ArrayList<>();
        inputFields.add(mNewPasswordInputField);
        // Holds a reference to the new-password field so the confirmation can be compared against
        // its current text.
        mConfirmPasswordInputField.addValidation(new ConfirmPasswordInputFieldValidation(mNewPasswordInputField));
        inputFields.add(mConfirmPasswordInputField);
        mUserNameInputField.addValidation(new UserLoginNameInputFieldValidation());
        inputFields.add(mUserNameInputField);
        inputFields.add(mEmailInputField);
        inputFields.add(mDateOfBirthInputField);
        inputFields.add(mPostalCodeInputField);

        mInputFieldsGroupManager = new InputFieldsGroupManager(inputFields);
        mInputFieldsGroupManager.setOnChangeValidatorListener(this);

        // Not focusable, so tapping opens the picker instead of the keyboard; the text only
        // changes through the dialog callbacks.
        mDateOfBirthInputField.getEditText().setFocusable(false);
        mDateOfBirthInputField.getEditText().setOnClickListener(view -> {
            // Moves focus to the hidden layout so no other field keeps focus while the dialog is
            // open.
            hideFocus();
            // The picker takes a zero-based month
            DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(true, mDateOfBirth.getYear(),  mDateOfBirth.getMonthOfYear() - 1, mDateOfBirth.getDayOfMonth());
            datePickerDialogFragment.setListener(new DatePickerDialogFragment.DatePickerDialogListener() {
                @Override
                public void onSet(LocalDate localDate) {
                    // Stores the chosen date for submission, shows it formatted, then re-validates
                    // so the group's validity updates.
                    mDateOfBirth = localDate;
                    String formattedDOB = StringUtils.convertToDateString(localDate);
                    mDateOfBirthInputField.setText(formattedDOB);
                    mDateOfBirthInputField.validateInput();
                }

                @Override
                public void onClear() {
                  // Puts back the default date and empties the text; validation then reports the
                  // empty field.
                  mDateOfBirth =  UIUtils.getDefaultDOB();
                    mDateOfBirthInputField.setText("");
                    mDateOfBirthInputField.validateInput();
                }

                @Override
                public void onDismiss() {
                    // Re-validates even when nothing was picked, so an untouched field shows its
                    // error after the dialog closes.
                    mDateOfBirthInputField.validateInput();
                }
            });
            datePickerDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DOB);
        });


    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // ************************************************************************
    // ActionBar Override methods
    // ************************************************************************
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated submit item is handed to the submit button so enablement from
        // onChangeValidation reaches the menu; returning true displays the menu.
        getMenuInflater().inflate(R.menu.submit_action_bar_menu, menu);
        mDefaultSubmitButton.setMenuItem(menu.findItem(R.id.menu_item_submit));
        return true;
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
    public TempAccountRegisterPresenter createPresenter() {
        return new TempAccountRegisterPresenter(AppManager.getAppComponent().getOnBoardingInteractor());
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        // Called by the group manager whenever overall validity changes; the submit item follows
        // it directly.
        mDefaultSubmitButton.setEnabled(isValid);
    }


    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }


    @Override
    public LoadToolBar getLoadToolBar() {
        // Built on first request from the action bar toolbar, then reused for later calls.
        if(mLoadToolBar == null) {
            mLoadToolBar= new DefaultLoadToolBar(getActionBarToolbar());
        }
        return mLoadToolBar;
    }

    @Override
    public void finishScreenWithSuccess() {
        // The result must be set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void enableFormEdit(boolean isEnabled) {
        // Enables or disables all six grouped fields together.
        mInputFieldsGroupManager.setGroupEnabled(isEnabled);
    }

    @Override
    public TempAccountRegisterFormData getFormData() {
        // Password comes from the new-password field only; date of birth comes from mDateOfBirth,
        // not from the field's text.
        return new TempAccountRegisterFormData(mNewPasswordInputField.getInputText(),
                mUserNameInputField.getInputText(),
                mEmailInputField.getInputText(),
                mDateOfBirth,
                mPostalCodeInputField.getInputText());
    }

    private void hideFocus() {
        // Gives focus to the hidden layout, taking it from the visible fields.
        mHiddenFocusLinearLayout.requestFocus();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
