/*
 * Feeds the code search view: the full list on first attach, a filtered list after each change in
 * the query, and the tapped code back to the view so it can close. Subclasses supply the two list
 * sources, and may use the stored interactor to build them.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.common.base.BasePresenter;

import java.util.List;

/**
 * Base presenter class for all code search screens.
 *
 * @param <D> The data type for which the code represents
 */
public abstract class BaseCodeSearchPresenter<D extends CodeInfo> extends BasePresenter<CodeSearchViewController<D>> {
    private final ClaimSubmissionInteractor mInteractor;

    public BaseCodeSearchPresenter(ClaimSubmissionInteractor interactor) {
        mInteractor = interactor;
    }

    protected ClaimSubmissionInteractor getInteractor() {
        return mInteractor;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onAttach(CodeSearchViewController<D> view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Later attaches do not reload the full list.
        if (isFirstAttach) {
            view.updateList(getFullList());
        }
    }

    @SuppressWarnings("unchecked")
    public void onSearchQueryTextChanged(String newText) {
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            List<D> filteredList = getFilteredList(newText);
            // With zero matches the empty state is shown, yet updateList still gets a header row
            // and no code rows.
            view.showEmptyState(filteredList.isEmpty());
            view.updateList(filteredList);
        });
    }

    @SuppressWarnings("unchecked")
    public void onClickRowCode(D code) {
        // The tapped code goes straight to finishScreen, with no further check.
        executeIfAvailable(view -> view.finishScreen(code));
    }

    protected abstract List<D> getFilteredList(String searchText);

    protected abstract List<D> getFullList();
}
