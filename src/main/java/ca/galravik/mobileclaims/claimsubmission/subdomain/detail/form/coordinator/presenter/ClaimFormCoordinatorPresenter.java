/*
 * Presenter for the claim details tab that sets up the form and loads the HCSA quick balance on
 * first attach, then reacts to bus events while attached. Validation events store the latest
 * ClaimFormInfo and push it to the interactor; submit events hand the form list and HCSA choice to
 * the interactor before navigating on. Sticky events are consumed so each fires once, and user
 * actions from the fragment come in through the public methods and are answered with view calls.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view.ClaimFormCoordinatorViewController;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormSubmitEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormValidatedEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.SingleFormChangeEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.UserEditFormEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.event.NewProviderSelectedEvent;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.load.NetworkLoadPresenterTask;
import ca.galravik.mobileclaims.common.bus.EventBusManager;

import com.dalrirex.health.api.swagger.models.Hcsa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ClaimFormCoordinatorPresenter extends BasePresenter<ClaimFormCoordinatorViewController> {

  private final ClaimSubmissionInteractor mInteractor;

  /**
   * Set by each FormValidatedEvent; null until the first one arrives, and used as the second entry
   * when a single form turns into a multi form.
   */
  private ClaimFormInfo mLastValidatedClaimFormInfo;

  @Inject
  public ClaimFormCoordinatorPresenter(EventBusManager eventBusManager, ClaimSubmissionInteractor interactor) {
    registerEventBus(eventBusManager);
    mInteractor = interactor;
  }

  @Override
  protected void onAttach(ClaimFormCoordinatorViewController view, boolean isFirstAttach, boolean isRecreated) {
    super.onAttach(view, isFirstAttach, isRecreated);
    // Form setup and the balance request run only on the first attach; later attaches skip them.
    if (isFirstAttach) {
      /* Setup form */
      boolean isCob = mInteractor.isCobClaim();
      view.updateForm(isCob);

      if (isCob) {
        /* Subtitle on form */
        view.updateCobSubtitleBackgroundColor(mInteractor.getCurrentClaimType());
      }

      /* Setup quick balance */
      new NetworkLoadPresenterTask(this, view.getQuickBalanceLoadView())
          .addLoadingLogicWithoutRetry(mInteractor.hscaGet())
          .subscribe(response -> executeWhenAvailable((v, f, r) -> {
            // A failed balance response leaves the balance box unchanged, and the load task is
            // built without retry.
            if (response.isSuccessful()) {
              v.updateQuickBalance(response.getData().getHcsaBalance());
            }
          }));
    }
  }

  /* Event Bus */

  /**
   * Like the forms (ClaimFormPresenter), takes bus events only while the screen is in front, so
   * the add-another screen's form events do not reach the details tab.
   */
  @Override
  public void attach(ClaimFormCoordinatorViewController view) {
    super.attach(view);
    getRegisteredEventBusManager().register(this);
  }

  @Override
  public void detach() {
    // Unregistering before super.detach stops bus events from reaching the presenter once it loses
    // its view.
    getRegisteredEventBusManager().unregister(this);
    super.detach();
  }


  @Subscribe(sticky = true)
  public void onEvent(SingleFormChangeEvent event) {
    // Removing the sticky event after handling keeps it from being delivered again when attach
    // registers this presenter anew.
    getRegisteredEventBusManager().removeStickyEvent(event);
    executeWhenAvailable((v, f, r) -> v.replaceFormSingle(event.getClaimFormInfo()));
  }

  @Subscribe
  public void onEvent(FormValidatedEvent event) {
    // The field is stored first so that onClaimFormInfoListUpdated sends this form to the
    // interactor.
    mLastValidatedClaimFormInfo = event.getClaimFormInfo();
    onClaimFormInfoListUpdated();
    executeWhenAvailable((v, f, r) -> v.updateAddButtonShow(event.hasValidForm()));
  }

  @Subscribe
  public void onEvent(FormSubmitEvent event) {
    // The interactor update runs inside the view callback because it needs the HCSA checkbox state
    // from the view.
    executeWhenAvailable((v,f,r) -> {
      /* Update claim details to interactor */
      mInteractor.onFormSubmitted(event.getClaimFormInfoList(), v.isHcsaChecked());
      v.notifyNavigateNext();
    });
  }

  @Subscribe(sticky = true)
  public void onEvent(UserEditFormEvent event) {
    // Unlike the other sticky handlers, this removes by event class rather than by instance.
    getRegisteredEventBusManager().removeStickyEvent(event.getClass());
    executeWhenAvailable((v,f,r) -> v.markTabAsChanged());
  }

  @Subscribe(sticky = true)
  public void onEvent(NewProviderSelectedEvent event) {
    getRegisteredEventBusManager().removeStickyEvent(event);
    executeWhenAvailable((v,f,r) -> v.updateProviderDetails());
  }

  /* Actions */

  public void onUserEditForm() {
    executeIfAvailable(v -> v.notifyUserEditFormEvent());
  }

  public void onCheckChangedHcsaBox(boolean checked) {
    executeWhenAvailable((v,f,r) -> v.updateQuickBalanceShow(checked));
  }

  public final void onClickAddAnotherService() {
    executeIfAvailable(v -> v.startAddAnotherServiceScreen(mInteractor.getCurrentClaimType()));
  }

  public void onAddNewSuccess(ClaimFormInfo claimFormInfo) {
    executeWhenAvailable((v, f, r) -> {
      if (v.hasMultipleForm()) {
        v.notifyAddNewOnMultiForm(claimFormInfo);
      }
      else {
        // With a single form, the new claim goes first and the last validated form second; if no
        // validation event has arrived yet, that second entry is null.
        v.replaceFormMulti(Arrays.asList(claimFormInfo, mLastValidatedClaimFormInfo));
      }
    });
  }

  /* Logic */

  private void onClaimFormInfoListUpdated() {
    // Builds a list of zero or one forms: empty while nothing has been validated, otherwise just
    // the last validated form.
    List<ClaimFormInfo> newClaimFormInfoList = new ArrayList<>();
    if (mLastValidatedClaimFormInfo != null) {
      newClaimFormInfoList.add(mLastValidatedClaimFormInfo);
    }
    mInteractor.onClaimFormListUpdated(newClaimFormInfoList);
  }

}
