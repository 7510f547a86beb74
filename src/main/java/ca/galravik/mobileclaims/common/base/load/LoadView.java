/*
 * Screen area that shows a load state and a failure message resource, and emits retry clicks
 * through a subject.
 */
package ca.galravik.mobileclaims.common.base.load;

import ca.galravik.mobileclaims.common.components.loadview.LoadState;

import io.reactivex.subjects.PublishSubject;

public interface LoadView {

    LoadState getLoadState();
    void showLoad(LoadState loadState);

    PublishSubject<Object> onClickRetryPublishSubject();

    void setLoadFailedMessage(int message);
}
