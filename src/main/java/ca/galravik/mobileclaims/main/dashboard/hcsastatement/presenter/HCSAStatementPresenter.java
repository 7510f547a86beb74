/*
 * Fetches the statement address once, when the view is first attached, and passes the result to
 * the view. The request goes through the base class loading logic. A successful response sends its
 * data string to loadData, and a failed one sends its error to errorOccured. In both branches the
 * load view is switched to DISPLAYING_DATA first.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.presenter;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.interactor.HCSAStatementInteractor;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementViewController;

public class HCSAStatementPresenter extends BaseLoadPresenter<HCSAStatementViewController> {
    HCSAStatementInteractor hcsaStatementInteractor;


    public HCSAStatementPresenter(HCSAStatementInteractor hcsaStatementInteractor) {
        this.hcsaStatementInteractor = hcsaStatementInteractor;
    }

    @Override
    protected void onAttach(HCSAStatementViewController view, boolean firstTimeAttach, boolean viewRecreated) {
        super.onAttach(view, firstTimeAttach, viewRecreated);

        // Only the first attach fetches, so attaching again after the view is recreated does not
        // repeat the request.
        if (firstTimeAttach) {

            getHCSAStatement();
        }
    }

    /**
     * need to query for HCSA details
     */
    private void getHCSAStatement() {
        addLoadingLogic(hcsaStatementInteractor.hcsaStatementGet())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        getView().getLoadView().showLoad(LoadState.DISPLAYING_DATA);
                        getView().loadData(response.getData());
                    } else {
                        getView().getLoadView().showLoad(LoadState.DISPLAYING_DATA);
                        getView().errorOccured(response.getError());
                    }
                });
    }

}
