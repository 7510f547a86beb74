/*
 * Shows the account information screen, with a fingerprint-login switch, a primary-address title
 * view, a list view and buttons for changing the password and managing dependants. User actions go
 * to AccountInfoPresenter. The activity opens the next screen through startChangePasswordScreen or
 * startDependantScreen. Turning the switch on only reaches the presenter after the user confirms
 * in a dialog, while turning it off is reported at once. The switch's starting state is set before
 * its listener is attached, so restoring it does not count as a user change.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.utils.FingerprintUiHelper;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.presenter.AccountInfoPresenter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view.DependentInfoActivity;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;

public class AccountInfoActivity extends BasePresenterActivity<AccountInfoPresenter> implements AccountInfoViewController
{
	/**
	 * Hidden with GONE when the device cannot do fingerprint authentication. Otherwise it starts
	 * from the presenter's stored setting.
	 */
	@SuppressWarnings("unused")
	@BindView(R.id.activity_account_info_fingerprint_switch)
	Switch mFingerprintSwitch;

	@SuppressWarnings("unused")
	@BindView(R.id.view_personal_info_primary_actionable_title_view)
	ActionableTitleView mPrimaryTitleView;

	@SuppressWarnings("unused")
	@BindView(R.id.view_personal_info_recycler_view)
	RecyclerView mInfoRecyclerView;

	/**
	 * Only the target class is set, and the screen reads no extras.
	 */
	public static Intent createStartIntent(final Context context)
	{
		return new Intent(context, AccountInfoActivity.class);
	}

	@Override
	public AccountInfoPresenter createPresenter()
	{
		// The presenter gets the shared profile interactor from the app component, so state it
		// reads is shared with other profile screens using that interactor.
		return new AccountInfoPresenter(
				AppManager.getAppComponent().getProfileInteractor());
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_info);

		// Must run before the listener below is attached, so that setChecked with the stored value
		// does not open the confirmation dialog or echo the value back to the presenter.
		initializeFingerprintSwitch();

		mFingerprintSwitch
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{
					@Override
					public void onCheckedChanged(final CompoundButton buttonView,
							final boolean isChecked)
					{
						// Enabling waits for the user's confirmation. Disabling, in the else
						// branch, goes straight to the presenter.
						if (isChecked) {

							final OkCancelDialogFragment dialogFragment = OkCancelDialogFragment.newInstanceConfirmFingerprintSetting(
									getActivity().getApplicationContext());

							dialogFragment.setListener(
									new OkCancelDialogFragment.Listener() {
										@Override
										public void onClickOk()
										{
											// The switch already shows on, so only the presenter
											// needs updating.
											getPresenter().onCheckedChangedFingerprintSwitch(true);
										}

										@Override
										public void onClickCancel()
										{
											// Undoes the user's toggle on screen. Because the
											// listener is still attached, this setChecked(false)
											// re-enters onCheckedChanged through its else branch.
											mFingerprintSwitch.setChecked(false);
											getPresenter()
													.onCheckedChangedFingerprintSwitch(false);
										}

										// Nothing is done here. The OK and Cancel handlers carry
										// every state change.
										@Override
										public void onDismiss()
										{
										}
									});

							// Shown under the shared OkCancelDialogFragment tag through the
							// support fragment manager.
							dialogFragment.show(getSupportFragmentManager(),
									OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
						}
						else
						{
							getPresenter().onCheckedChangedFingerprintSwitch(false);
						}
					}
				});
	}

	private void initializeFingerprintSwitch()
	{
		// FingerprintManager and getSystemService(Class) exist only from API 23 (M), so older
		// devices always get the switch hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			final FingerprintManager fingerprintManager =
					getSystemService(FingerprintManager.class);

			// The presenter is only asked for the saved setting when the hardware check passes.
			// For example, a device with no usable fingerprint setup skips to the else branch and
			// hides the switch.
			if (FingerprintUiHelper.isFingerprintAuthenticationAvailable(
					fingerprintManager)) {

				final boolean isFingerprintEnabled =
						getPresenter().isFingerprintEnabled();
				mFingerprintSwitch.setChecked(isFingerprintEnabled);
			}
			else {
				// Fingerprint is unavailable, gone switch
				mFingerprintSwitch.setVisibility(View.GONE);
			}
		}
		else {
			// Not supported, gone switch
			mFingerprintSwitch.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onRootViewInflated()
	{
		super.onRootViewInflated();
		// The primary address is editable only if the account configuration allows it.
		mPrimaryTitleView.setActionButtonEnabled(
				AppManager.getAppComponent().getUserManager().getUserInfo()
						.getConfiguration().isPrimaryAddressEditable());
	}

	@Override
	protected void setupActionBar()
	{
		super.setupActionBar();
		// Shows the up arrow for navigating back.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Wired to the button by AccountInfoActivity_ViewBinding, which wraps it in a debounced click
	 * listener.
	 */
	@OnClick(R.id.activity_account_info_change_password_button)
	public void onClickChangePasswordButton()
	{
		getPresenter().onClickChangePasswordButton();
	}

	@OnClick(R.id.activity_account_info_dependant_button)
	public void onClickChangeDependantButton()
	{
		getPresenter().onClickChangeDependantButton();
	}

	@Override
	public void startChangePasswordScreen()
	{
		// Opens the password screen with its boolean start flag set to true.
		startActivity(ChangePasswordActivity.createStartIntent(this, true));
	}

	@Override
	public void startDependantScreen()
	{
		startActivity(DependentInfoActivity.createStartIntent(this));
	}

	@Override
	public RecyclerView getAccountInfoRecyclerView()
	{
		return mInfoRecyclerView;
	}

	@Override
	public ActionableTitleView getAccountInfoTitleView()
	{
		return mPrimaryTitleView;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Forwards the request and result codes, but not the data Intent, to the personal-info
		// result handling.
		onActivityResultPersonalInfo(requestCode, resultCode);
	}

	@Override
	public Activity getActivity()
	{
		// Lets the anonymous listener in onCreate, and callers of the view-controller interface,
		// reach this instance as an Activity.
		return this;
	}
}
