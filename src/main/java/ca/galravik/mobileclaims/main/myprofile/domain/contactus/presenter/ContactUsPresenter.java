/*
 * Backs the contact-us screen. It passes the carrier's contact details from ProfileInteractor to
 * the activity and sends web-link and email-link clicks back to the view.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.contactus.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.main.myprofile.domain.contactus.view.ContactUsViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;

import com.dalrirex.health.api.swagger.models.CarrierContact;

public class ContactUsPresenter extends BasePresenter<ContactUsViewController>
{
    /**
     * The only data source. Each getCarrierContact call goes back to it.
     */
    private ProfileInteractor mProfileInteractor;

    public ContactUsPresenter(final ProfileInteractor carrierInteractor)
    {
        mProfileInteractor = carrierInteractor;
    }

    public CarrierContact getCarrierContact()
    {
        // May return null, and ContactUsActivity then leaves its fields unfilled.
        return mProfileInteractor.getCarrierContact();
    }

    public void onResourceLinkButtonClick()
    {
        // Goes through executeIfAvailable from BasePresenter rather than calling a stored view
        // directly.
        executeIfAvailable(view-> view.onResourceLinkButtonClick());
    }

    public void onEmailLinkButtonClick()
    {
        executeIfAvailable(view-> view.onEmailLinkButtonClick());
    }
}
