/*
 * Loads the history rows for one claim or one payment the first time its view attaches. It then
 * gives them to the view, along with a subtitle naming the identifier. The view info's filter type
 * sets the title, and only CLAIM starts a load. The concrete view info subclass decides whether
 * the lookup is by claim id or by payment id. Results pass through the base class's
 * addLoadingLogic and then through executeWhenAvailable. The click handlers forward taps to the
 * view only when it is attached.
 */
package ca.galravik.mobileclaims.main.history.coordinator.single.presenter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryFilterType;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.single.view.SingleHistoryViewController;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

import io.reactivex.Single;

public class SingleHistoryPresenter extends BaseLoadPresenter<SingleHistoryViewController> {
    private final SingleHistoryViewInfo mClaimHistoryInfo;
    private final ClaimHistoryInteractor mInteractor;

    public SingleHistoryPresenter(SingleHistoryViewInfo claimHistoryInfo,
                                  ClaimHistoryInteractor interactor) {
        mClaimHistoryInfo = claimHistoryInfo;
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(SingleHistoryViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        if (isFirstAttach) {
            SingleHistoryFilterType filterType = mClaimHistoryInfo.getFilterType();
            view.updateTitle(filterType);

            // Filter types other than CLAIM, such as WEEKLY_INDEMNITY, set the title but load no
            // rows.
            switch (filterType) {
                case CLAIM:
                    int subtitlePrefixId;
                    String subtitleSuffix;
                    Single<? extends ApiResponse<? extends List<? extends HistoryRowInfo>, NetworkErrorInfo>> claimsInfoListSingle;

                    // Any view info that is not the claim-id subclass is cast to the payment-id
                    // subclass, so a third subtype would throw ClassCastException.
                    if (mClaimHistoryInfo instanceof ClaimIdClaimSingleHistoryViewInfo) {
                        int claimId = ((ClaimIdClaimSingleHistoryViewInfo)mClaimHistoryInfo).getClaimId();
                        subtitlePrefixId = R.string.benefithistory_claimdetails_claimid_label;
                        // The leading space separates the label from the number: claim id 1234
                        // gives the suffix " 1234", which updateSubtitle appends to the label
                        // text.
                        subtitleSuffix = " " + String.valueOf(claimId);
                        claimsInfoListSingle = mInteractor.getClaimsClaimId(claimId);
                    } else {
                        int paymentId = ((PaymentIdClaimHistoryViewInfo)mClaimHistoryInfo).getPaymentId();
                        subtitlePrefixId = R.string.benefithistory_claimdetails_paymentid_label;
                        subtitleSuffix = " " + String.valueOf(paymentId);
                        claimsInfoListSingle = mInteractor.getClaimsPaymentId(paymentId);
                    }

                    // Only a successful response updates the view; an unsuccessful one leaves the
                    // list and subtitle unchanged.
                    addLoadingLogic(claimsInfoListSingle).subscribe(
                            response -> {
                                if (response.isSuccessful()) {
                                    // The response can arrive after the view has detached, so the
                                    // update runs against whichever view is available then, not
                                    // the one captured at attach.
                                    executeWhenAvailable((v, isFirstAttachLocal, isRecreatedLocal) -> {
                                        v.updateView(response.getData());
                                        v.updateSubtitle(subtitlePrefixId, subtitleSuffix);
                                    });
                                }
                            });
                    break;
            }

        }
    }

    /**
     * If no view is attached when the tap arrives, it is dropped; the same holds for the two
     * handlers below.
     */
    public void onClickShowAllClaimsButton() {
        executeIfAvailable(SingleHistoryViewController::notifyScreenChangeShowAll);
    }

    public void onClickMenuItemFilter() {
        executeIfAvailable(SingleHistoryViewController::startFilterScreen);
    }

    public void onClickHistoryRow(int clickedItemId) {
        executeIfAvailable(view -> view.startDetailScreen(clickedItemId));
    }
}
