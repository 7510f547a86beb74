package ca.galravik.mobileclaims.common.base.search;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

/**
 * View controller of a search screen
 */

public interface SearchViewController extends LoadViewController {

    /**
     * Show the empty state or the result list
     *
     * @param showEmptyState true to show the empty state, false to show the data
     */
    void showEmptyState(boolean showEmptyState);
}
