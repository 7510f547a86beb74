/*
 * Declares what the claim-form coordinator screen offers its presenter. This covers the
 * quick-balance load view and its display, showing the add button, and swapping between one form
 * and a list of forms. It also covers the HCSA check state, provider details and COB form updates.
 * One default method colours the COB subtitle from the claim type.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view;

import android.widget.TextView;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

import java.util.List;

public interface ClaimFormCoordinatorViewController extends ViewController {
    LoadView getQuickBalanceLoadView();
    void updateQuickBalance(float amount);
    void updateQuickBalanceShow(boolean show);

    void updateAddButtonShow(boolean show);

    void replaceFormSingle(ClaimFormInfo newForm);
    void replaceFormMulti(List<ClaimFormInfo> newForms);
    boolean hasMultipleForm();
    void notifyAddNewOnMultiForm(ClaimFormInfo formInfo);
    void notifyNavigateNext();

    void markTabAsChanged();

    boolean isHcsaChecked();

    void updateProviderDetails();

    void startAddAnotherServiceScreen(ClaimType claimType);

    void notifyUserEditFormEvent();

    void updateForm(boolean isCob);

    TextView getCobSubtitleTextView();

    /**
     * The claim type is checked with Validate.notNull before use. The colour comes from UIUtils'
     * per-claim-type UI info, looked up with the app-wide context from AppManager.
     */
    default void updateCobSubtitleBackgroundColor(ClaimType claimType) {
        Validate.notNull(claimType);
        int colorId = UIUtils.getClaimTypeUiInfo(claimType, AppManager.getContext()).getColor();

        // setBackgroundColor treats colorId as an ARGB colour value, not as a resource id.
        getCobSubtitleTextView().setBackgroundColor(colorId);
    }
}
