/*
 * View contract for the acknowledgement screen: takes terms HTML to display.
 */
package ca.galravik.mobileclaims.claimsubmission.acknowledgment.view;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface AcknowledgementViewController extends ViewController {

    void loadHtmlString(String termsOfUseHtml);
}
