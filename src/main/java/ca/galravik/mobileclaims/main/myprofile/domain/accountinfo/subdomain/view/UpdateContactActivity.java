/*
 * Screen that edits a claimant's address, email and phone. It receives the Claimant as a
 * serializable intent extra and builds UpdateContactPresenter with it. It fills the input fields
 * through update and hands edits back through getFormData. Seven input fields are grouped in
 * InputFieldsGroupManager, whose validation callback enables or disables the submit menu item. A
 * successful submit ends with finishScreenWithSuccess returning RESULT_OK to the caller.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.base.form.SubmitFormButton;
import ca.galravik.mobileclaims.common.base.load.DefaultLoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.Country;
import ca.galravik.mobileclaims.common.model.Province;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.PhoneNumberTextWatcher;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.presenter.UpdateContactPresenter;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.Arrays;
import java.util.List;

public class UpdateContactActivity extends BasePresenterActivity<UpdateContactPresenter> implements UpdateContactViewController, InputFieldsGroupManager.OnChangeValidatorListener {
    /**
     * Key shared by createStartIntent and unwrapStartIntent; both must use it.
     */
    private static final String INTENT_KEY_CLAIMANT = "INTENT_KEY_CLAIMANT";

    //view
    SnackLoadFrameLayout mSnackLoadFrameLayout;
    /**
     * These view fields are not private because UpdateContactActivity_ViewBinding assigns them
     * directly.
     */
    InputField mAddressLine1InputField;
    InputField mAddressLine2InputField;
    InputField mCityInputField;
    InputField mProvinceInputField;
    TitleDetailsStaticView mCountryTitleDetailsStaticView;
    InputField mPostalCodeInputField;
    InputField mEmailInputField;
    InputField mPhoneInputField;

    //data
    private DefaultLoadToolBar mLoadToolBar;
    /**
     * Created at construction so getSubmitButton and onChangeValidation can use it before the menu
     * item is attached in onCreateOptionsMenu.
     */
    private DefaultSubmitFormButton mDefaultSubmitButton = new DefaultSubmitFormButton();
    private InputFieldsGroupManager mInputFieldsGroupManager;
    private static final String FRAG_TAG_PROVINCE_DIALOG = ProvinceDialogFragment.class.getSimpleName();

    /**
     * The claimant travels as a serializable extra; unwrapStartIntent casts it back to Claimant.
     */
    public static Intent createStartIntent(Context context, final Claimant claimant) {
        Intent intent = new Intent(context, UpdateContactActivity.class);
        intent.putExtra(INTENT_KEY_CLAIMANT, claimant);
        return intent;
    }

    public Claimant unwrapStartIntent() {
        return (Claimant) getIntent().getSerializableExtra(INTENT_KEY_CLAIMANT);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_close_cancel_black);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contact);

        // The fields are used right after setContentView, so they must already be bound by then.
        mPhoneInputField.getEditText().addTextChangedListener(new PhoneNumberTextWatcher());
        // Choosing a province moves focus to the postal code field; a null result leaves focus
        // where it is.
        UIUtils.setupInputFieldWithProvinceDialog(mProvinceInputField, getSupportFragmentManager(), FRAG_TAG_PROVINCE_DIALOG, provinceSet -> {
            if (provinceSet != null) {
                mPostalCodeInputField.getEditText().requestFocus();
            }
        });

        // The country view is not in this group, so it takes no part in validation or enabling.
        mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.asList(mAddressLine1InputField, mAddressLine2InputField, mCityInputField, mProvinceInputField, mPostalCodeInputField, mEmailInputField, mPhoneInputField));
        mInputFieldsGroupManager.setOnChangeValidatorListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The submit item must exist before findItem below hands it to mDefaultSubmitButton, which
        // then enables or disables it.
        getMenuInflater().inflate(R.menu.update_contact_menu, menu);
        super.onCreateOptionsMenu(menu);
        mDefaultSubmitButton.setMenuItem(menu.findItem(R.id.menu_item_submit));
        return true;
    }

    @Override
    public UpdateContactPresenter createPresenter() {
        // Reads the claimant from the start intent, so this screen must be opened with an intent
        // built by createStartIntent.
        return new UpdateContactPresenter(unwrapStartIntent(), AppManager.getAppComponent().getProfileInteractor());
    }

    //////////////////
    //view interface
    //////////////////

    @Override
    public void update(Claimant claimant) {
        // Copies the claimant's stored values into each field. Province and country are converted
        // from stored values to a short name and a display name, and the country is shown in a
        // static view that cannot be edited.
        mAddressLine1InputField.setText(claimant.getAddressLine1());
        mAddressLine2InputField.setText(claimant.getAddressLine2());
        mCityInputField.setText(claimant.getCity());
        mProvinceInputField.setText(Province.convert(claimant.getProvince()).getShortName());
        mCountryTitleDetailsStaticView.setDetails(Country.convert(claimant.getCountry()).getName());
        mPostalCodeInputField.setText(claimant.getPostalCode());
        mEmailInputField.setText(claimant.getEmail());
        mPhoneInputField.setText(claimant.getPhoneNumber());
    }

    @Override
    public void moveCursorToEndAddressLine1() {
        mAddressLine1InputField.getEditText().setSelection(mAddressLine1InputField.getEditText().getText().length());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        // Built on first request from the action bar toolbar, then reused.
        if (mLoadToolBar == null) {
            mLoadToolBar = new DefaultLoadToolBar(getActionBarToolbar());
        }
        return mLoadToolBar;
    }

    @Override
    public List<InputField> getInputFieldList() {
        // Depends on mInputFieldsGroupManager, which exists only after onCreate.
        return mInputFieldsGroupManager.getInputFields();
    }

    @Override
    public SubmitFormButton getSubmitButton() {
        return mDefaultSubmitButton;
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        // Called by InputFieldsGroupManager with the group's validity, so submit stays disabled
        // while the group reports invalid.
        mDefaultSubmitButton.setEnabled(isValid);
    }

    @Override
    public void enableFormEdit(boolean isEnabled) {
        mInputFieldsGroupManager.setGroupEnabled(isEnabled);
    }

    @Override
    public void finishScreenWithSuccess() {
        // RESULT_OK is what PersonalInfoViewController.onActivityResultPersonalInfo requires
        // before it reloads the claimant.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public Claimant getFormData(Claimant claimant) {
        // Overwrites the given claimant in place and returns the same object; the country is left
        // unchanged.
        claimant.setAddressLine1(mAddressLine1InputField.getEditText().getText().toString());
        claimant.setAddressLine2(mAddressLine2InputField.getEditText().getText().toString());
        claimant.setCity(mCityInputField.getEditText().getText().toString());
        // Converts the displayed province text back to its id, the reverse of the conversion in
        // update.
        claimant.setProvince(Province.convert(getApplication(), mProvinceInputField.getEditText().getText().toString()).getProvinceId());
        claimant.setPostalCode(mPostalCodeInputField.getEditText().getText().toString());
        claimant.setEmail(mEmailInputField.getEditText().getText().toString());
        claimant.setPhoneNumber(mPhoneInputField.getEditText().getText().toString());
        return claimant;
    }

    @Override
    public void clearFocusOnAllInputField() {
        // This and the next two methods forward explicitly to the defaults inherited through
        // UpdateContactViewController.
        UpdateContactViewController.super.clearFocusOnAllInputField();
    }

    @Override
    public boolean hasValidFormAndValidate() {
        return UpdateContactViewController.super.hasValidFormAndValidate();
    }

    @Override
    public void init() {
        UpdateContactViewController.super.init();
    }
}
