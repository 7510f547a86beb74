/*
 * Two asynchronous steps are chained: the server fetch wrapped by addLoadingLogic, then saving the
 * returned cards through the interactor. The list emitted by the save step goes to the view. View
 * calls always go through executeWhenAvailable or executeIfAvailable, never directly on a held
 * view.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.presenter;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.main.benefitinformationcards.interactor.BenefitInformationCardsInteractor;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsViewController;

import java.util.List;

/**
 * Fetches the member's cards on the first attach, has them stored on the device, and shows the
 * stored ones (or the zero state when there are none).
 */
public class BenefitInformationCardsPresenter extends BaseLoadPresenter<BenefitInformationCardsViewController> {

    private final BenefitInformationCardsInteractor mInteractor;

    public BenefitInformationCardsPresenter(BenefitInformationCardsInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(BenefitInformationCardsViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Only the first attach fetches, so later attaches of the same presenter do not fetch
        // again.
        if (isFirstAttach) {
            requestCards();
        }
    }

    private void requestCards() {
        // Only a successful response goes further. After an unsuccessful one nothing is saved or
        // shown here, and no earlier stored cards are read.
        addLoadingLogic(mInteractor.getCards()).subscribe(apiResponse -> {
            if (apiResponse.isSuccessful()) {
                // Shows the list that saveCards emits, not the raw server list.
                mInteractor.saveCards(apiResponse.getData()).subscribe(this::showCards, throwable -> {
                    // Storing the cards failed; nothing is shown.
                });
            }
        });
    }

    private void showCards(List<BenefitInformationCardData> cards) {
        // The lambda receives the view when it runs, so it does not hold a view captured when the
        // request started.
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            // An empty stored list shows the zero state instead of an empty list.
            if (cards.isEmpty()) {
                view.showZeroState();
            } else {
                view.populateBenefitInformationCardsList(cards);
            }
        });
    }

    public void onClickBackButton() {
        executeIfAvailable(BenefitInformationCardsViewController::closeScreen);
    }

    /**
     * The position and the card data are passed on together to the detail screen.
     */
    public void onClickInformationCard(int position, BenefitInformationCardData data) {
        executeIfAvailable(view -> view.startSingleInformationCardScreen(position, data));
    }
}
