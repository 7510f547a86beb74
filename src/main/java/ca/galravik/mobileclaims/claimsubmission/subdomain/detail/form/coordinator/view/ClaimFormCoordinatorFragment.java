/*
 * Claim details tab that hosts one child claim form, single or multi, in
 * R.id.fragment_claim_form_container under the tag FRAG_TAG_MAIN, and shows claim type, claimant,
 * provider, the HCSA checkbox with its quick balance box, and the add-another-service button.
 * Checkbox and button events go to ClaimFormCoordinatorPresenter, which answers through the view
 * methods here. Adding a service runs from the button through the presenter to
 * startAddAnotherServiceScreen; onActivityResult then hands the new ClaimFormInfo back to the
 * presenter, which either adds it to the existing multi form or replaces the single form with a
 * multi form. This tab's visibility hint is passed on to whichever child form is current.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.event.NavigateNextEvent;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.presenter.ClaimFormCoordinatorPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.RegisterSubmitButtonEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.UserEditFormEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi.MultiFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.BalanceBoxView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.loadview.BaseLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.List;

public class ClaimFormCoordinatorFragment extends BasePresenterFragment<ClaimFormCoordinatorPresenter> implements ClaimFormCoordinatorViewController {

  /* Arguments */

  private static final String FRAG_TAG_MAIN = "FRAG_TAG_MAIN";

  /**
   * Key under which newInstance stores the ClaimType that unwrapArgBundleClaimType reads back.
   */
  private static final String BUNDLE_KEY_CLAIM_TYPE = "BUNDLE_KEY_CLAIM_TYPE";

  /* Views */

  @BindView(R.id.claim_type_static_view) TitleDetailsStaticView mClaimTypeStaticView;
  @BindView(R.id.claimant_static_view) TitleDetailsStaticView mClaimantStaticView;
  @BindView(R.id.service_provider_static_view) TitleDetailsStaticView mServiceProviderStaticView;
  /**
   * The load layout wraps the balance box; its visibility is what shows or hides the quick
   * balance.
   */
  @BindView(R.id.balance_box_load_view) BaseLoadFrameLayout mBalanceBoxLoadView;
  @BindView(R.id.balance_box_view) BalanceBoxView mBalanceBoxView;
  @BindView(R.id.hcsa_checkbox) CheckBox mHcsaCheckBox;
  /**
   * When this container is gone, the checkbox no longer counts towards isHcsaChecked.
   */
  @BindView(R.id.hcsa_claim_container) ViewGroup mHcsaContainer;
  @BindView(R.id.add_another_service_button) Button mAddAnotherServiceButton;
  @BindView(R.id.cob_claim_subtitle_textview) TextView mCobSubtitleTextView;

  /**
   * Creating the fragment any other way leaves no arguments, yet unwrapArgBundleClaimType needs
   * them while the view is set up.
   */
  public static ClaimFormCoordinatorFragment newInstance(ClaimType claimType) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(BUNDLE_KEY_CLAIM_TYPE, claimType);
    ClaimFormCoordinatorFragment frag = new ClaimFormCoordinatorFragment();
    frag.setArguments(bundle);
    return frag;
  }

  /* Life cycle */

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_claim_form_coordinator, container ,false);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The child form is looked up by tag in the same fragment manager and follows this tab's
    // visibility; it may be absent before onViewCreated has added it.
    Fragment mainFrag = getFragmentManager().findFragmentByTag(FRAG_TAG_MAIN);
    if (mainFrag != null) {
      mainFrag.setUserVisibleHint(isVisibleToUser);
    }

    /* Un-register submit button when leaving this screen */
    if (!isVisibleToUser) {
      AppManager.getAppComponent().getEventBus().postToBus(new RegisterSubmitButtonEvent(null, false));
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Only a fresh creation adds the single form; after recreation the restored child under
    // FRAG_TAG_MAIN is kept as is. Passing null supplies no ClaimFormInfo, unlike
    // replaceFormSingle.
    if (savedInstanceState == null) {
      UIUtils.replaceFragmentSingleForm(unwrapArgBundleClaimType(), null, getFragmentManager(),
          R.id.fragment_claim_form_container, FRAG_TAG_MAIN)
          .setUserVisibleHint(true);
    }

    ClaimSubmissionManager claimSubmissionManager = AppManager.getAppComponent().getClaimSubmissionManager();

    /* Update client info */
    mClaimTypeStaticView.setDetails(StringUtils.toCamelCase(claimSubmissionManager.getClaimType().name()));
    // The claimant shows as first and last name, each camel-cased, joined by one space.
    mClaimantStaticView.setDetails(StringUtils.toCamelCase(claimSubmissionManager.getClaimant().getFirstName()) + " " + StringUtils.toCamelCase(claimSubmissionManager.getClaimant().getLastName()));
    updateProviderDetails();

    UserConfiguration userConfiguration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();

    /* Balance box update */
    if (userConfiguration.isHcsaViewable() && !userConfiguration.isHcsaOnlyAccountType()) {
      updateQuickBalanceShow(false);
    }
    else {
      /* Hide the HCSA container when HCSA isn't viewable or the account is HCSA only */
      mHcsaContainer.setVisibility(View.GONE);
    }

    // Only the checkbox is hidden here; the container and balance box keep the visibility set
    // above.
    if (unwrapArgBundleClaimType() == ClaimType.WELLNESS) {
      // Wellness claims don't show the HCSA checkbox
      mHcsaCheckBox.setVisibility(View.GONE);
    }
  }

  /* Presenter */

  @Override
  public ClaimFormCoordinatorPresenter createPresenter() {
    return AppManager.getAppComponent().getClaimFormHolderPresenter();
  }

  /* Public API */

  @Override
  public void updateQuickBalance(float hcsaBalance) {
    mBalanceBoxView.setServiceAmount(hcsaBalance);
  }

  @Override
  public boolean isHcsaChecked() {
    // HCSA-only accounts always count as checked; other accounts need the container visible and
    // the box checked.
    return AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().isHcsaOnlyAccountType()
        || (mHcsaContainer.getVisibility() == View.VISIBLE && mHcsaCheckBox.isChecked());
  }

  @Override
  public LoadView getQuickBalanceLoadView() {
    return mBalanceBoxLoadView;
  }

  @Override
  public void updateQuickBalanceShow(boolean value) {
    mBalanceBoxLoadView.setVisibility(value ? View.VISIBLE : View.GONE);
  }

  public ClaimType unwrapArgBundleClaimType() {
    return (ClaimType) getArguments().getSerializable(BUNDLE_KEY_CLAIM_TYPE);
  }

  /* Views */

  @OnCheckedChanged(R.id.hcsa_checkbox)
  public void onCheckChangedHcsaBox(boolean checked) {
    // Besides showing or hiding the balance, each toggle counts as a form edit, which leads
    // through UserEditFormEvent to markTabAsChanged.
    getPresenter().onCheckChangedHcsaBox(checked);
    getPresenter().onUserEditForm();
  }

  @OnClick(R.id.add_another_service_button)
  public void onClickAddAnotherService() {
    getPresenter().onClickAddAnotherService();
  }

  /* Navigation */

  @Override
  public void startAddAnotherServiceScreen(ClaimType claimType) {
    // The request code is matched in onActivityResult.
    startActivityForResult(AddAnotherClaimActivity.createStartIntentNew(getContext(), claimType), AddAnotherClaimActivity.REQUEST_CODE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only this request code with RESULT_CODE_SUCCESS_NEW delivers a new claim; any other result,
    // including a cancel, is ignored.
    if (requestCode == AddAnotherClaimActivity.REQUEST_CODE && resultCode == AddAnotherClaimActivity.RESULT_CODE_SUCCESS_NEW) {
      // The new form is handed to the presenter first, then the edit is reported so the tab is
      // marked as changed.
      ClaimFormInfo resultClaimFormInfo = AddAnotherClaimActivity.unwrapResultIntent(data);
      getPresenter().onAddNewSuccess(resultClaimFormInfo);
      getPresenter().onUserEditForm();
    }
  }

  @Override
  public TextView getCobSubtitleTextView() {
    return mCobSubtitleTextView;
  }

  @Override
  public void updateForm(boolean isCobClaim) {
    // The COB subtitle shows only for COB claims; its background colour is set by a separate
    // presenter call.
    if (isCobClaim) {
      mCobSubtitleTextView.setVisibility(View.VISIBLE);
    }
    else {
      mCobSubtitleTextView.setVisibility(View.GONE);
    }
  }

  @Override
  public void updateAddButtonShow(boolean value) {
    mAddAnotherServiceButton.setVisibility(value ? View.VISIBLE : View.GONE);
  }

  /* Logic */

  @Override
  public void notifyNavigateNext() {
    // Moving to the next step is left to whatever listens for NavigateNextEvent on the bus.
    AppManager.getAppComponent().getEventBus().postToBus(new NavigateNextEvent());
  }

  @Override
  public boolean hasMultipleForm() {
    // False when no child exists under the tag, because instanceof rejects null.
    return getFragmentManager().findFragmentByTag(FRAG_TAG_MAIN) instanceof MultiFormFragment;
  }

  @Override
  public void notifyAddNewOnMultiForm(ClaimFormInfo claimFormInfo) {
    Fragment mainFrag = getFragmentManager().findFragmentByTag(FRAG_TAG_MAIN);
    // With a single form in place this does nothing; the presenter calls hasMultipleForm first and
    // uses replaceFormMulti instead.
    if (mainFrag instanceof MultiFormFragment) {
      ((MultiFormFragment) mainFrag).onNewClaimInfoAdded(claimFormInfo);
      mainFrag.setUserVisibleHint(true);
    }
  }

  @Override
  public void replaceFormMulti(List<ClaimFormInfo> claimFormInfoList) {
    Fragment multiFormFragment = MultiFormFragment.newInstance(claimFormInfoList);
    // commit schedules the replacement rather than running it at once, so the visibility hint is
    // set on the new fragment object directly instead of looking it up by tag.
    getFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_claim_form_container, multiFormFragment, FRAG_TAG_MAIN)
        .commit();
    multiFormFragment.setUserVisibleHint(true);
  }

  @Override
  public void replaceFormSingle(ClaimFormInfo claimFormInfo) {
    // The claim type comes from the given ClaimFormInfo, not from this fragment's arguments, and
    // that info is passed on to the new form.
    UIUtils.replaceFragmentSingleForm(claimFormInfo.getClaimType(), claimFormInfo, getFragmentManager(),
        R.id.fragment_claim_form_container, FRAG_TAG_MAIN)
        .setUserVisibleHint(true);
  }

  /** Posts an event that the user has edited the form */
  @Override
  public void notifyUserEditFormEvent() {
    // The presenter's UserEditFormEvent handler answers by calling markTabAsChanged.
    AppManager.getAppComponent().getEventBus().postToBus(new UserEditFormEvent());
  }

  /**
   * Assumes the host activity is ClaimSubmissionActivity; any other host makes the cast throw
   * ClassCastException.
   */
  @Override
  public void markTabAsChanged() {
    ((ClaimSubmissionActivity) getActivity()).resetCurrentTabToInProgress();
  }

  @Override
  public void updateProviderDetails() {
    /* Update service provider details */
    ClaimSubmissionManager claimSubmissionManager = AppManager.getAppComponent().getClaimSubmissionManager();
    // Runs on view creation and again on each NewProviderSelectedEvent; when provider info is
    // HIDDEN the row is removed, otherwise it shows the provider name, or the N/A label when no
    // provider is selected.
    if (claimSubmissionManager.getProviderInfoRequired() != ProviderInfoRequired.HIDDEN) {
      mServiceProviderStaticView.setDetails(claimSubmissionManager.getServiceProvider() != null ?
              StringUtils.toCamelCase(claimSubmissionManager.getServiceProvider().getProviderName()) : getString(R.string.na_label));
    }
    else {
      mServiceProviderStaticView.setVisibility(View.GONE);
    }
  }
}
