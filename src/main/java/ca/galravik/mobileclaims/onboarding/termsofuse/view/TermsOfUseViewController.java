/*
 * Lets the presenter push HTML text and request the scroll callback.
 */
package ca.galravik.mobileclaims.onboarding.termsofuse.view;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface TermsOfUseViewController extends ViewController {
    void loadHtmlString(String htmlString);

    void setWebViewOnScrollChangedCallback();
}
