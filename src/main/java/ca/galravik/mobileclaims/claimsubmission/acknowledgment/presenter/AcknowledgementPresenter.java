/*
 * On attach, reads the legal agreement HTML from the user info's configuration through the app
 * component's UserManager. If the agreement has text, it hands it to the view to render.
 */
package ca.galravik.mobileclaims.claimsubmission.acknowledgment.presenter;

import android.content.Context;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.acknowledgment.view.AcknowledgementViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;

public class AcknowledgementPresenter extends BasePresenter<AcknowledgementViewController> {

    private final Context mContext;

    public AcknowledgementPresenter(Context context) {
        mContext = context;
    }

    @Override
    protected void onAttach(AcknowledgementViewController view, boolean firstAttach, boolean isRecreated) {
        super.onAttach(view, firstAttach, isRecreated);

        String agreement = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().getLegalAgreement();

        // A null or empty agreement is skipped, so the view is only given an actual document to
        // load.
        if (agreement != null && !agreement.isEmpty()) {
            view.loadHtmlString(agreement);
        }
    }
}
