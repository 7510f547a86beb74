/*
 * Hosts the claim submission flow. It builds its presenter from the app component, hands tab and
 * step state to ClaimSubmissionStateManager, and colours and titles the app bar from the current
 * claim type. The toolbar check item submits the current form: a fragment that registers a
 * DefaultSubmitFormButton takes over that item, and otherwise a click goes to the presenter.
 * Tapping the providers tab starts SearchProviderActivity for a result, and an OK result tells the
 * state manager a new provider was picked. Back asks for confirmation before leaving.
 */
package ca.galravik.mobileclaims.claimsubmission.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.presenter.ClaimSubmissionPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.components.dialog.ClaimSubmissionCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.UIUtils;

public class ClaimSubmissionActivity extends BasePresenterActivity<ClaimSubmissionPresenter> implements
    ClaimSubmissionViewController {

  /**
   * Matched in onActivityResult. Other request codes, and results other than RESULT_OK, are only
   * passed to super.
   */
  private static final int REQUEST_CODE_SEARCH_PROVIDER = 103;

  private DefaultSubmitFormButton mRegisteredSubmitButton;
  private MenuItem mCheckMenuItem;
  private ClaimSubmissionStateManager mStateManager;

  public static Intent createStartIntent(Context ctx) {
    return new Intent(ctx, ClaimSubmissionActivity.class);
  }

  @Override
  public ClaimSubmissionPresenter createPresenter() {
    return AppManager.getAppComponent().getClaimSubmissionPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_claim_submission);

    // Given savedInstanceState so it can restore its state on recreation; onSaveInstanceState
    // writes that state back out.
    mStateManager = new ClaimSubmissionStateManager(this, savedInstanceState,
        AppManager.getAppComponent().getClaimSubmissionManager());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_SEARCH_PROVIDER && resultCode == RESULT_OK) {
      mStateManager.onNewProviderSelected();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mStateManager.onSaveInstanceState(outState);
  }

  @Override
  protected void setupActionBar() {
    super.setupActionBar();
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.btn_close_cancel_white);

    // The claim type comes from the shared submission manager, because createStartIntent puts no
    // extras on the intent.
    ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
    ClaimTypeUIInfo claimTypeUiInfo = UIUtils.getClaimTypeUiInfo(claimType, this);

    AppBarLayout appBar = (AppBarLayout) findViewById(R.id.app_bar);
    appBar.setBackgroundColor(claimTypeUiInfo.getColor());

    actionBar.setTitle(getString(claimTypeUiInfo.getTitleResId()));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.claim_submit_menu, menu);
    // A fragment may register its button either before or after the menu exists. Calling this here
    // and also from registeredSubmitButton means whichever happens last wires up the check item.
    mCheckMenuItem = menu.findItem(R.id.menu_item_check);
    handleRegistrationSubmitButton();
    return true;
  }

  @Override
  public void onBackPressed() {
    ClaimSubmissionCancelDialogFragment cancelDialogFragment = ClaimSubmissionCancelDialogFragment
        .newInstanceClaimExit(this);
    cancelDialogFragment
        .show(getSupportFragmentManager(), ClaimSubmissionCancelDialogFragment.FRAG_TAG_CLAIM_CANCEL_DIALOG_FRAGMENT);
    // Only OK leaves the screen; Cancel and dismiss keep the user in the flow.
    cancelDialogFragment.setListener(new OkCancelDialogFragment.Listener() {
      @Override
      public void onClickOk() {
        // Calls the superclass directly so this override is not entered again, which would show
        // the dialog a second time.
        ClaimSubmissionActivity.super.onBackPressed();
      }

      @Override
      public void onClickCancel() {

      }

      @Override
      public void onDismiss() {

      }
    });
  }

  public void resetCurrentTabToInProgress() {
    mStateManager.resetCurrentTabToInProgress();
  }

  public void onProvidersTabClicked() {
    Intent searchProviderIntent = SearchProviderActivity.createStartIntentForProviderTabSearch(this);
    startActivityForResult(searchProviderIntent, REQUEST_CODE_SEARCH_PROVIDER);
  }

  /**
   * Does nothing until the menu exists. With a registered button, that button receives the check
   * item. With none, a click on the item goes straight to the presenter's onClickSubmitButton.
   */
  private void handleRegistrationSubmitButton() {
    DefaultSubmitFormButton submitButton = mRegisteredSubmitButton;
    MenuItem checkMenu = mCheckMenuItem;
    if (checkMenu != null) {
      if (submitButton != null) {
        submitButton.setMenuItem(checkMenu);
      } else {
        checkMenu.setOnMenuItemClickListener(item -> {
          getPresenter().onClickSubmitButton();
          return true;
        });
      }
    }
  }

  @Override
  public void navigateNext() {
    mStateManager.onNavigateNext();
    // The keyboard is hidden after the state manager has advanced the step.
    UIUtils.hideKeyboard(this);
  }

  @Override
  public void registeredSubmitButton(DefaultSubmitFormButton submitFormButton, boolean register) {
    // When register is false the field is cleared, whichever button was passed in.
    if (register) {
      mRegisteredSubmitButton = submitFormButton;
    } else {
      mRegisteredSubmitButton = null;
    }
    handleRegistrationSubmitButton();
  }

}
