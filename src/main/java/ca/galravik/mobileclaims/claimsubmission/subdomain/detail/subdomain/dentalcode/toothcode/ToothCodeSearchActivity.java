/*
 * Tooth code search screen: it fills in the base class with a presenter, a search hint, a header
 * label and a request code. The caller starts it with createStartIntent and reads the chosen
 * ToothCode back through ToothCodeResultParser.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.BaseCodeSearchActivity;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;

/**
 * Activity for selecting a {@link ToothCode}.
 */
public class ToothCodeSearchActivity extends BaseCodeSearchActivity<ToothCode, ToothCodeSearchPresenter>
        implements ToothCodeSearchViewController {

    public static Intent createStartIntent(Context context) {
        return new Intent(context, ToothCodeSearchActivity.class);
    }

    @Override
    public ToothCodeSearchPresenter createPresenter() {
        // The presenter gets the claim submission interactor from the app component, and that
        // interactor does the filtering.
        return new ToothCodeSearchPresenter(AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    @Override
    protected @StringRes int getSearchHint() {
        return R.string.claimsubmission_dental_toothcodesearch_searchplaceholder_label;
    }

    @Override
    protected @StringRes int getSubheaderName() {
        // The label shown in the header row above the codes.
        return R.string.claimsubmission_dental_toothcodesearch_procedure_label;
    }

    public static class ToothCodeResultParser extends ResultParser<ToothCode> {

        @Override
        protected int getRequestCode() {
            // Only results that come back with this request code are read by the parser.
            return ActivitiesRequestCode.TOOTH_CODE_SEARCH_ACTIVITY;
        }
    }
}
