package ca.galravik.mobileclaims.common.base.page;

import ca.galravik.mobileclaims.common.base.ViewController;

/**
 * View controller for a page that may be attached but not yet visible to the user.
 */
public interface PageViewController extends ViewController {

    /**
     * @return true if this pager is visible to user
     */
    boolean isVisibleToUser();

}
