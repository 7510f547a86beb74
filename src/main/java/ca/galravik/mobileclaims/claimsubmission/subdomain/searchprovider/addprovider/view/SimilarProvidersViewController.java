/*
 * Calls the presenter makes on the similar-providers screen beyond LoadViewController's load
 * handling: show a list, and hand on a chosen provider.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

public interface SimilarProvidersViewController extends LoadViewController {

    void displaySimilarProviders(List<Provider> providers);

    void providerSelected(Provider provider);
}
