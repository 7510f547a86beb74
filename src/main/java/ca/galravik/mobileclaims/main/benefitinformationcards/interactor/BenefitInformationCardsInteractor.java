/*
 * A pass-through between the presenter and two collaborators: fetching goes to ApiManager and
 * storage goes to the card manager. It keeps no state beyond those two references and returns each
 * collaborator's Single unchanged.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.interactor;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager;

import com.dalrirex.health.api.swagger.models.Card;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Gives the card list screen the member's insurance cards: fetched from the server, stored on the
 * device by the card manager, and read back from there.
 */
public class BenefitInformationCardsInteractor {
    private final ApiManager mApiManager;
    private final BenefitInformationCardManager mBenefitInformationCardManager;

    @Inject
    public BenefitInformationCardsInteractor(ApiManager apiManager,
                                             BenefitInformationCardManager benefitInformationCardManager) {
        mApiManager = apiManager;
        mBenefitInformationCardManager = benefitInformationCardManager;
    }

    /**
     * Callers check isSuccessful on the ApiResponse before using getData.
     */
    public Single<ApiResponse<List<Card>, NetworkErrorInfo>> getCards() {
        return mApiManager.getCards();
    }

    /**
     * Emits the stored form of the cards, which is what the list screen displays.
     */
    public Single<List<BenefitInformationCardData>> saveCards(List<Card> cards) {
        return mBenefitInformationCardManager.saveCards(cards);
    }

    /**
     * Goes only to the card manager, never to ApiManager.
     */
    public Single<List<BenefitInformationCardData>> getSavedCards() {
        return mBenefitInformationCardManager.getSavedCards();
    }
}
