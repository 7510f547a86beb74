package ca.galravik.mobileclaims.main.mybenefit.details.view;

import android.content.Context;
import android.content.Intent;

import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.model.ClaimType;

/**
 * Detail screen of one benefit procedure or subcategory. In this minimal form it only takes its
 * start intents; the screen itself comes with the My Benefits work.
 */
public class MyBenefitDetailsActivity extends BaseActivity {
    private static final String INTENT_PROCEDURE_CODE = "intent_procedure_code";
    private static final String INTENT_SUBCATEGORY_ID = "intent_subcategory_id";
    private static final String INTENT_CLAIM_TYPE = "intent_claim_type";
    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_ALLOW_DEEPER_NAV = "intent_allow_deeper_nav";

    public static Intent createProcedureDetailsStartIntent(Context context, String procedureCode, ClaimType claimType,
                                                           String title, boolean shouldAllowDeeperNav) {
        return createStartIntent(context, claimType, title, shouldAllowDeeperNav)
                .putExtra(INTENT_PROCEDURE_CODE, procedureCode);
    }

    public static Intent createSubCategoryDetailsStartIntent(Context context, int subCategoryId, ClaimType claimType,
                                                             String title, boolean shouldAllowDeeperNav) {
        return createStartIntent(context, claimType, title, shouldAllowDeeperNav)
                .putExtra(INTENT_SUBCATEGORY_ID, subCategoryId);
    }

    private static Intent createStartIntent(Context context, ClaimType claimType, String title, boolean shouldAllowDeeperNav) {
        return new Intent(context, MyBenefitDetailsActivity.class)
                .putExtra(INTENT_CLAIM_TYPE, claimType)
                .putExtra(INTENT_TITLE, title)
                .putExtra(INTENT_ALLOW_DEEPER_NAV, shouldAllowDeeperNav);
    }
}
