/*
 * Tooth code presenter: every ToothCode is shown at first, and the interactor filters them as the
 * user types.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.BaseCodeSearchPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * Presenter for selecting a {@link ToothCode}.
 */
public class ToothCodeSearchPresenter extends BaseCodeSearchPresenter<ToothCode> {

    public ToothCodeSearchPresenter(ClaimSubmissionInteractor interactor) {
        super(interactor);
    }

    @Override
    protected List<ToothCode> getFilteredList(String searchText) {
        // Filtering depends on the interactor's getFilterToothCode for the given text.
        return getInteractor().getFilterToothCode(searchText);
    }

    @Override
    protected List<ToothCode> getFullList() {
        // A fixed-size list of all constants, in declaration order.
        return Arrays.asList(ToothCode.values());
    }
}
