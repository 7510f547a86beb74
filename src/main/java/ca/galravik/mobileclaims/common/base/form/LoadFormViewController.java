/*
 * Form view with load views; it must finish the screen on success and may override the empty
 * failure handler.
 */
package ca.galravik.mobileclaims.common.base.form;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

public interface LoadFormViewController extends FormViewController, LoadViewController {

    void finishScreenWithSuccess();

    default void onSubmitFailure(NetworkErrorInfo errorInfo) {
    }
}
