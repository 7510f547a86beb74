/*
 * Callbacks that a claim status screen implements on top of LoadViewController to open the details
 * for a claim, a predetermination or a weekly indemnity item, with one method for each kind.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

public interface ClaimStatusViewController extends LoadViewController {
    void showClaimStatusDetails(ClaimItem claimItem);

    void showPreDeterminationStatusDetails(PredeterminationItem predeterminationItem);

    void showWeeklyIndemnityStatusDetails(WeeklyIndemnityItem item);
}
