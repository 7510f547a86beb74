/*
 * Contract each presenter-backed screen implements: it builds and exposes its presenter and shows
 * errors from a string resource, an ErrorInfo or plain text.
 */
package ca.galravik.mobileclaims.common.base;

import ca.galravik.mobileclaims.common.error.ErrorInfo;

/**
 * View side of a screen, driven by its {@link BasePresenter}.
 */
public interface ViewController {

    BasePresenter createPresenter();

    BasePresenter getPresenter();

    /**
     * Called once the view exists and the presenter is created.
     */
    default void init() {
    }

    /**
     * Both presenter bases show these as long toasts.
     */
    void showError(int stringResourceId);

    void showError(ErrorInfo errorInfo);

    void showError(String message);

    /**
     * Shown in debug builds only.
     */
    void showErrorDebug(ErrorInfo errorInfo);

    void showErrorDebug(String message);
}
