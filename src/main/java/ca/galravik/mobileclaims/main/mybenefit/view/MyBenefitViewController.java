/*
 * Adds two view actions to ViewController: starting a benefit search and opening an external web
 * link.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface MyBenefitViewController extends ViewController {
    void startMyBenefitSearch();
    void openExternalWebLink(String url);
}
