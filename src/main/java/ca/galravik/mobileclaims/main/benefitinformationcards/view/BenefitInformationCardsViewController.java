/*
 * Declares the calls the benefit cards presenter makes on its screen, on top of the loading calls
 * inherited from LoadViewController: show the zero state, show a card list, open one card, or
 * close.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;

import java.util.List;

public interface BenefitInformationCardsViewController extends LoadViewController {
    void showZeroState();

    void populateBenefitInformationCardsList(List<BenefitInformationCardData> benefitInformationCardDataList);

    void startSingleInformationCardScreen(int position, BenefitInformationCardData data);

    void closeScreen();
}
