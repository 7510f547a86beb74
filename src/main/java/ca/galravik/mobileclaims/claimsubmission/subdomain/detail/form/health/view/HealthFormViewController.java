/*
 * Declares what a health claim form view must offer beyond the generic single-claim form typed to
 * HealthClaimFormInfo: the mixing-claims dialog, showing or hiding the hospital-day and duration
 * fields, filling the procedure lists from API models, and building form info from its input.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.view;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormViewController;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import java.util.List;

public interface HealthFormViewController extends SingleClaimFormViewController<HealthClaimFormInfo> {

    void showMixingVisionAndHealthClaimsDialog();

    /**
     * The caller passes the hospital-procedure flag, the isCobClaim flag and the chosen procedure,
     * so the view builds the form info without tracking these itself.
     */
    HealthClaimFormInfo getFormInfo(boolean isHospitalProcedure, boolean isCobClaim, ProcedureInfo procedureInfo);

    void showHospitalDayField(boolean showHospitalDayField);

    void showDurationField(boolean showDurationField);

    void updateProcedurePreviewList(List<BenefitProcedureItem> benefitProcedureItemList);

    void updateProcedureDetailList(BenefitProcedure benefitProcedure);

    /**
     * Exposes the procedure list's load view so callers can drive its loading state.
     */
    LoadView getProcedureLoadView();
}
