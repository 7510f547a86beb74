/*
 * Click callbacks through which ContactUsPresenter has the view open the carrier's website or
 * email.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.contactus.view;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface ContactUsViewController extends ViewController
{
    void onResourceLinkButtonClick();
    void onEmailLinkButtonClick();
}
