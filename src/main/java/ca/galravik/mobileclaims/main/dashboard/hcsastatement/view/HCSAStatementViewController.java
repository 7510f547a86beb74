/*
 * Calls the statement presenter makes on its view: loadData gets the address string, and
 * errorOccured gets a failed response's error.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

public interface HCSAStatementViewController extends LoadViewController {
    void loadData(String data);

    void errorOccured(NetworkErrorInfo error);
    void showErrorDialog();
}
