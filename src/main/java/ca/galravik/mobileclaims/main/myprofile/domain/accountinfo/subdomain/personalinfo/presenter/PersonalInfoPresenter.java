/*
 * Presenter base for the personal info screen. It reads a claimant from ProfileInteractor by the
 * held id and asks the view to open the contact editor when Update is clicked. After an edit
 * succeeds it reads the claimant again to refresh the view. Subclasses supply the concrete view
 * type.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.view.PersonalInfoViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;

import com.dalrirex.health.api.swagger.models.Claimant;

public abstract class PersonalInfoPresenter<V extends PersonalInfoViewController> extends BasePresenter<V> {
    private final ProfileInteractor mProfileInteractor;
    private String mClaimantId;

    public PersonalInfoPresenter(String claimantId, ProfileInteractor profileInteractor) {
        Validate.notEmpty(claimantId);
        mClaimantId = claimantId;
        mProfileInteractor = profileInteractor;
    }

    /**
     * Leaves mClaimantId null, so setClaimantId must run before getClaimant, which passes whatever
     * id is held at call time.
     */
    protected PersonalInfoPresenter(ProfileInteractor profileInteractor) {
        mProfileInteractor = profileInteractor;
    }


    public void setClaimantId(String claimantId) {
        mClaimantId = claimantId;
    }

    protected final Claimant getClaimant() {
        return mProfileInteractor.getClaimant(mClaimantId);
    }

    public void onClickUpdateButton(Claimant claimant) {
        executeIfAvailable(view -> view.startUpdateContactScreen(claimant));
    }

    /**
     * Reloads from the interactor instead of reusing the edited object, so the view shows whatever
     * getClaimant returns now; the attach flags passed to the callback are ignored.
     */
    public void onUpdateContactSuccess() {
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            view.update(getClaimant());
        });
    }
}
