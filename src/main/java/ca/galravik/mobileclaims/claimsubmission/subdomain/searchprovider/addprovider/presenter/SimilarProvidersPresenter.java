package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.presenter;

import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.AddProviderInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view.SimilarProvidersViewController;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

/**
 * Shows the known providers that resemble the one the member entered; the member picks one of
 * them, or adds the entered provider, which is then the one selected.
 */
public class SimilarProvidersPresenter extends BaseLoadPresenter<SimilarProvidersViewController> {

    private final List<Provider> mSimilarProviders;
    private final Provider mNewProvider;
    private final AddProviderInteractor mAddProviderInteractor;

    public SimilarProvidersPresenter(List<Provider> similarProviders, Provider newProvider,
                                     AddProviderInteractor addProviderInteractor) {
        mSimilarProviders = similarProviders;
        mNewProvider = newProvider;
        mAddProviderInteractor = addProviderInteractor;
    }

    @Override
    protected void onAttach(SimilarProvidersViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        view.displaySimilarProviders(mSimilarProviders);
    }

    /**
     * Adds the entered provider (POST providers); the stored provider comes back as the selection.
     * A failure is shown by the load view and leaves the screen as it was.
     */
    public void onAddNewProvider() {
        addLoadingLogicWithoutRetry(mAddProviderInteractor.addProvider(mNewProvider))
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        executeIfAvailable(view -> view.providerSelected(response.getData()));
                    }
                });
    }
}
