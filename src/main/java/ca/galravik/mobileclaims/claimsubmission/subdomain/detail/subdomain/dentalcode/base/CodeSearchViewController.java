package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base;

import ca.galravik.mobileclaims.common.base.search.SearchViewController;

import java.util.List;

/**
 * Base {@link SearchViewController} class for all code search screens.
 *
 * @param <D> The data type for which the code represents
 */
public interface CodeSearchViewController<D extends CodeInfo> extends SearchViewController {
    /**
     * Replaces the shown list with these codes, in this order.
     */
    void updateList(List<D> codeList);
    /**
     * Closes the screen and returns the given code as the result.
     */
    void finishScreen(D data);
}
