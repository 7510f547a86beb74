/*
 * Presenter for the claim submission container screen. It moves to the next tab when told to by a
 * button click or by a bus event. Clicks run through executeIfAvailable, and bus events run
 * through executeWhenAvailable from BasePresenter. Forms that post RegisterSubmitButtonEvent tell
 * the view whether their own submit button is registered.
 */
package ca.galravik.mobileclaims.claimsubmission.presenter;

import ca.galravik.mobileclaims.claimsubmission.event.NavigateNextEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.RegisterSubmitButtonEvent;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Moves the claim submission screen from tab to tab: on a step's NavigateNextEvent, or on the check
 * item when no form has registered its own submit button.
 */
public class ClaimSubmissionPresenter extends BasePresenter<ClaimSubmissionViewController> {

    @Inject
    public ClaimSubmissionPresenter(EventBusManager eventBusManager) {
        // Registering in the constructor means bus events arrive from injection onward, even
        // before a view attaches.
        registerEventBus(eventBusManager);
    }

    public void onClickSubmitButton() {
        executeIfAvailable(ClaimSubmissionViewController::navigateNext);
    }

    /* Event Bus */

    @Subscribe
    public void onEvent(NavigateNextEvent event) {
        executeWhenAvailable((v, f, r) -> v.navigateNext());
    }

    /**
     * Sticky, so a registration posted before this presenter subscribed is still delivered.
     * Removing it at once keeps the same event from being delivered again to a later subscriber.
     */
    @Subscribe(sticky = true)
    public void onEvent(RegisterSubmitButtonEvent event) {
        getRegisteredEventBusManager().removeStickyEvent(event);
        executeWhenAvailable((v, f, r) -> v.registeredSubmitButton(event.getSubmitFormButton(), event.isRegister()));
    }
}
