/*
 * Calls the presenter makes on the procedure list screen: give it the items to display, or open
 * the detail screen for one chosen procedure, alongside the inherited load-view calls.
 */
package ca.galravik.mobileclaims.main.mybenefit.procedurelist.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;

import java.util.List;

public interface MyBenefitProcedureListViewController extends LoadViewController {
    void setProcedureList(List<BenefitItem> benefitItems);

    void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName);
}
