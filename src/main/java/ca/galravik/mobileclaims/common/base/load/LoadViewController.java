/*
 * View that exposes the load view and toolbar used by load tasks.
 */
package ca.galravik.mobileclaims.common.base.load;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface LoadViewController extends ViewController {

    LoadToolBar getLoadToolBar();

    LoadView getLoadView();
}
