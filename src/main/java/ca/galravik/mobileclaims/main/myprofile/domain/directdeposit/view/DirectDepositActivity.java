/*
 * Groups the three input fields under InputFieldsGroupManager, which reports validity through
 * onChangeValidation to enable the submit menu item. It exposes the fields to
 * DirectDepositPresenter through the view contract. Whether the form is editable is read once from
 * the user's configuration in onCreate; that decides both whether the fields start enabled and
 * whether a submit item is put in the menu. The presenter fills the fields from the saved details,
 * reads them back as an EftRequest and locks or unlocks them around a submit.
 * finishScreenWithSuccess then closes the screen with RESULT_OK.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view;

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
import ca.galravik.mobileclaims.common.model.EftAccessibilityInfo;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.presenter.DirectDepositPresenter;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftRequest;

import java.util.Arrays;
import java.util.List;

/**
 * Direct deposit screen: transit number, bank code and account number. Opened after the terms of
 * use when the plan requires details the member has not given, and from My profile; with view-only
 * access the details can be seen but not sent.
 */
public class DirectDepositActivity extends BasePresenterActivity<DirectDepositPresenter>
        implements DirectDepositViewController, InputFieldsGroupManager.OnChangeValidatorListener {

    @BindView(R.id.activity_direct_deposit_load_frame_layout)
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    @BindView(R.id.activity_direct_deposit_transit_number_input_field)
    InputField mTransitNumberInputField;

    @BindView(R.id.activity_direct_deposit_bank_code_input_field)
    InputField mBankCodeInputField;

    @BindView(R.id.activity_direct_deposit_account_number_input_field)
    InputField mAccountNumberInputField;

    private InputFieldsGroupManager mInputFieldsGroupManager;
    /**
     * Created with the activity, before any menu exists. The menu item is attached later in
     * onCreateOptionsMenu, and only when the form is editable.
     */
    private DefaultSubmitFormButton mDefaultSubmitButton = new DefaultSubmitFormButton();
    private DefaultLoadToolBar mLoadToolBar;
    /**
     * Set once in onCreate; any access other than VIEW counts as editable.
     */
    private boolean mEditable;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, DirectDepositActivity.class);
    }

    @Override
    public DirectDepositPresenter createPresenter() {
        return new DirectDepositPresenter(AppManager.getAppComponent().getBankInteractor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_deposit);

        // The order of this list is the order that getInputFieldList returns.
        mInputFieldsGroupManager = new InputFieldsGroupManager(Arrays.asList(
                mTransitNumberInputField, mBankCodeInputField, mAccountNumberInputField));
        mInputFieldsGroupManager.setOnChangeValidatorListener(this);
        // Read only here, so a later change to the access setting has no effect until the activity
        // is created again.
        mEditable = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration()
                .getDirectDepositAccessibility() != EftAccessibilityInfo.VIEW;
        // With view-only access the fields start disabled, but the presenter's populate still
        // fills them so the details can be read.
        enableFormEdit(mEditable);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With view-only access no submit item is inflated, so the submit button never receives a
        // menu item.
        if (mEditable) {
            getMenuInflater().inflate(R.menu.submit_action_bar_menu, menu);
            mDefaultSubmitButton.setMenuItem(menu.findItem(R.id.menu_item_submit));
        }
        return true;
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        // Follows the group's validity on every field change; with view-only access there is no
        // menu item for it to act on.
        mDefaultSubmitButton.setEnabled(isValid);
    }

    @Override
    public void populateDirectDepositInfo(Eft eft) {
        mTransitNumberInputField.setText(eft.getBranchTransitNumber());
        mBankCodeInputField.setText(eft.getBankCode());
        mAccountNumberInputField.setText(eft.getAccountNumber());
    }

    @Override
    public EftRequest getFormData() {
        // A fresh request is built on each call from the current text of the same three fields
        // that populateDirectDepositInfo fills.
        return new EftRequest()
                .branchTransitNumber(mTransitNumberInputField.getInputText())
                .bankCode(mBankCodeInputField.getInputText())
                .accountNumber(mAccountNumberInputField.getInputText());
    }

    @Override
    public void enableFormEdit(boolean isEnabled) {
        // Enables or disables all three fields together. onCreate calls it with the access flag,
        // and the presenter calls it with false before a submit and with true after a failed one.
        mInputFieldsGroupManager.setGroupEnabled(isEnabled);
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
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        // Created lazily on first use because it wraps the action bar toolbar, and reused after
        // that.
        if (mLoadToolBar == null) mLoadToolBar = new DefaultLoadToolBar(getActionBarToolbar());
        return mLoadToolBar;
    }

    @Override
    public void finishScreenWithSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that the details were
        // saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
