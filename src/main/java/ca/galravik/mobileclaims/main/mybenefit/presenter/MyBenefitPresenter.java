/*
 * Handles the benefit screen's menu actions: search opens the benefit search screen, and the
 * booklet action fetches a link from the interactor and asks the view to open it as an external
 * web link. It also returns the selected claimant's name from the interactor; the interactor is
 * its only field.
 */
package ca.galravik.mobileclaims.main.mybenefit.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitViewController;

public class MyBenefitPresenter extends BasePresenter<MyBenefitViewController> {

    private final MyBenefitInteractor mMyBenefitInteractor;

    public MyBenefitPresenter(MyBenefitInteractor myBenefitInteractor, EventBusManager eventBusManager) {
        mMyBenefitInteractor = myBenefitInteractor;
    }

    @Override
    protected void onAttach(MyBenefitViewController view, boolean firstAttach, boolean recreated) {
        super.onAttach(view, firstAttach, recreated);
    }

    public void onSearchMenuItemClick() {
        executeIfAvailable(MyBenefitViewController::startMyBenefitSearch);
    }

    public void onBookletMenuItemClick() {
        mMyBenefitInteractor.getBookletLink().subscribe(link -> {
            // An empty link is ignored, so the view is never asked to open a blank address.
            if (StringUtils.isNotEmpty(link)) {
                executeIfAvailable(myBenefitViewController -> myBenefitViewController.openExternalWebLink(link));
            }
        });
    }

    public String getCurrentClaimantName() {
        return mMyBenefitInteractor.getSelectedClaimantName();
    }

}
