/*
 * Claim form fragment for one claim: it reads ArgData from its arguments once the view exists,
 * wires the procedure field to open the procedure search screen, and fills or reshapes its fields
 * when the presenter calls updateForm. On first attach the presenter calls the flag-only
 * updateForm to show or hide the first payor field and then, when earlier data exists, the data
 * version to fill the fields. Subclasses that return true from isWellnessClaim skip the procedure,
 * date and first payor handling entirely.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import android.os.Bundle;
import android.view.View;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchActivity;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.joda.time.LocalDate;

public abstract class SingleClaimFormFragment<D extends ClaimFormInfo, P extends SingleClaimFormPresenter<D, ?>> extends ClaimFormFragment<P> implements SingleClaimFormViewController<D> {
    private ArgData mArgData;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mArgData = getArgumentArgData();
        //setup the input field based on claim type
        if (!isWellnessClaim()) {
            UIUtils.setupEditTextNonEditable(getProcedureInputField().getEditText(), () -> {
                // Taps are ignored while the fragment is not the one visible to the user, so a
                // hidden page cannot open the search screen.
                if (getUserVisibleHint()) getPresenter().onClickProcedureInputField();
            });
            // Limits the service date field to at most the start of today, given in epoch
            // milliseconds.
            getServiceDateInputField().setMaxRange(LocalDate.now().toDate().getTime());
        }
    }

    public ArgData getArgData() {
        return mArgData;
    }

    @Override
    public void updateForm(boolean isCobClaim) {
        updateForm(null, isCobClaim);
    }

    @Override
    public void updateForm(D claimFormInfo) {
        // Reads the Cob flag from the data itself, so a null argument fails here rather than
        // taking the flag-only path.
        updateForm(claimFormInfo, claimFormInfo.isCobClaim());
    }

    private void updateForm(D claimFormInfo, boolean isCobClaim) {
        //show the procedure stuff if is not wellness Claim
        if (!isWellnessClaim()) {
            CurrencyInputField firstPayorInputField = getFirstPayorInputField();
            if (isCobClaim) {
                //first set field visible to true
                firstPayorInputField.setVisibility(View.VISIBLE);
                firstPayorInputField.addValidation(createFirstPayorInputFieldValidation());
            } else {
                //hide the field if not cob claim
                firstPayorInputField.setVisibility(View.GONE);
                //remove validation otherwise the support form button will be disabled
                firstPayorInputField.removeAllValidation();
            }

            //need to set this input field after visible property is set
            if (claimFormInfo != null) {
                getProcedureInputField().setText(claimFormInfo.getProcedureInfo().getProcedureName());
                getServiceDateInputField().setLocalDate(claimFormInfo.getServiceDate());
                if (isCobClaim) {
                    firstPayorInputField.setText(StringUtils.convertCurrency(claimFormInfo.getFirstPayorAmount()));
                }
            }
        }
    }

    @Override
    public void startProcedureServiceSearchScreen() {
        startActivity(ProcedureSearchActivity.createStartIntent(getContext()));
    }

    protected boolean isWellnessClaim() {
        return false;
    }
}
