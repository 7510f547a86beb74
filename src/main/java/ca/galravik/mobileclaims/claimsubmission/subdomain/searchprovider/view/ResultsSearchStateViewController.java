/*
 * Declares the view role of a provider results screen: it adds a way to show a provider list to
 * the loading contract of LoadViewController.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

public interface ResultsSearchStateViewController extends LoadViewController {
    void displayResults(List<Provider> providerList);
}
