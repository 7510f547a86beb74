/*
 * Declares the role the provider search screen plays, so that its presenter can hand it the recent
 * providers to show.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import ca.galravik.mobileclaims.common.base.ViewController;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

public interface SearchProviderViewController extends ViewController {

    void displayRecentProviders(List<Provider> providerList);
}
