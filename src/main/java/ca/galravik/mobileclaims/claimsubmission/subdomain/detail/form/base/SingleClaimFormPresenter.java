package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.ProcedureSearchCompletedEvent;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for a form editing one claim; D is null when the user starts a new claim.
 */
public abstract class SingleClaimFormPresenter<D extends ClaimFormInfo, V extends SingleClaimFormViewController<D>> extends ClaimFormPresenter<V> {
    private final D mClaimFormInfo;
    private ProcedureInfo mSelectedProcedureInfo;
    private boolean mStartTrackingFormUserEdit = false;

    public SingleClaimFormPresenter(D claimFormInfo,
                                    EventBusManager eventBusManager,
                                    ClaimSubmissionInteractor interactor) {
        super(interactor);
        // Registered in the constructor so a sticky procedure search result can be delivered
        // before a view attaches.
        registerEventBus(eventBusManager);
        //this can be null if is the first time for user create their claim (either ecom or ehcp)
        //so the below need to check for null
        mClaimFormInfo = claimFormInfo;
        if (claimFormInfo != null) {
            setSelectedProcedureInfo(claimFormInfo.getProcedureInfo());
        }
    }

    @Override
    protected void onAttach(V view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        if (isFirstAttach) {
            //call update form when the view is first attached
            //view.updateForm() is for the ecom claim or ehcp claim form that doesn't have claim data to load
            view.updateForm(getInteractor().isCobClaim());
            // The interactor COB state is applied first, then saved info overrides it, so a saved
            // claim shows its own COB state and values.
            if (mClaimFormInfo != null) view.updateForm(mClaimFormInfo);
            // Set only after the initial fill so programmatic field updates do not count as user
            // edits.
            mStartTrackingFormUserEdit = true;
        }
    }

    @Override
    protected void onDetach(V view) {
        // Clearing focus on detach keeps a field from holding focus while the view is away.
        super.onDetach(view);
        //clear all focus on any on the input field
        view.clearFocusOnAllInputField();
    }

    @Override
    public void onClickSubmitKeyboard() {
        executeIfAvailable(view -> {
            //clear focus on the input when submit
            view.clearFocusOnAllInputField();
            view.hasValidFormAndValidate();
        });
    }

    @Override
    protected void onClickSubmitWithValidForm(V view) {
        view.notifyParentViewFormSubmitEvent(loadFormInfoFromView(view));
    }

    protected abstract D loadFormInfoFromView(V view);

    public void onClickProcedureInputField() {
        executeIfAvailable(SingleClaimFormViewController::startProcedureServiceSearchScreen);
    }

    @Override
    protected void onValidateForm(boolean hasValidForm) {
        super.onValidateForm(hasValidForm);
        // Deferred until a view is attached; a valid form sends the loaded info, an invalid one
        // sends null.
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            if (hasValidForm) {
                //if it has valid form, then notify the parent fragment to replace the button
                view.notifyFormValidation(loadFormInfoFromView(view));
            } else {
                //just call onFormValidation method with null value
                view.notifyFormValidation(null);
            }
        });
    }

    /**
     * Sticky so a result posted while this presenter was not listening is still delivered.
     */
    @Subscribe(sticky = true)
    public void onEvent(ProcedureSearchCompletedEvent event) {
        //need to remove the sticky event when finish search, otherwise can show multiple times
        getRegisteredEventBusManager().removeStickyEvent(event);
        // Replaces any procedure chosen earlier, including one taken from saved info.
        mSelectedProcedureInfo = new ProcedureInfo(
                event.getProcedureSearchResultItem().getProcedureName(),
                event.getProcedureSearchResultItem().getProcedureCode(),
                event.getProcedureSearchResultItem().getSubCategoryId()
        );
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            view.updateProcedureServiceInputField(event.getProcedureSearchResultItem().getProcedureName());
        });
    }

    protected ProcedureInfo getSelectedProcedureInfo() {
        return mSelectedProcedureInfo;
    }

    /**
     * A null procedure is rejected; a new claim may still leave the field null until a search
     * completes.
     */
    public void setSelectedProcedureInfo(ProcedureInfo selectedProcedureInfo) {
        Validate.notNull(selectedProcedureInfo);
        mSelectedProcedureInfo = selectedProcedureInfo;
    }

    /**
     * Edits before the first attach fill completes are dropped.
     */
    @Override
    public void onUserEditForm() {
        //notify user edit form event once tracking has started
        if (mStartTrackingFormUserEdit) super.onUserEditForm();
    }

    protected D getPreviousClaimFormInfo() {
        return mClaimFormInfo;
    }
}
