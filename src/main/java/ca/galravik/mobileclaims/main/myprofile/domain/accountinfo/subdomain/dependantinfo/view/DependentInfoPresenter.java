/*
 * Presenter for one dependant card. It is built without a claimant id and takes the id from the
 * claimant bound to its row, so the personal-info logic it inherits works on whichever dependant
 * that row currently shows.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view;

import ca.galravik.mobileclaims.common.base.OnBindViewHolderListener;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.presenter.PersonalInfoPresenter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.view.PersonalInfoViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;

import com.dalrirex.health.api.swagger.models.Claimant;

public class DependentInfoPresenter extends PersonalInfoPresenter<PersonalInfoViewController> implements OnBindViewHolderListener<Claimant> {

    public DependentInfoPresenter(ProfileInteractor profileInteractor) {
        super(profileInteractor);
    }

    @Override
    public void onBind(Claimant currentData) {
        // Runs on each bind, so a recycled row switches to the new claimant's id before its view
        // is updated.
        setClaimantId(currentData.getClaimantId());
    }
}
