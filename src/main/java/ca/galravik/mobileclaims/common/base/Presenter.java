/*
 * Contract a presenter offers: read the current view, or hand it work that is either queued until
 * a view attaches or dropped when none is there.
 */
package ca.galravik.mobileclaims.common.base;

/**
 * Presenter side of a screen: it talks to its view only through tasks, so nothing is done on a
 * view that is gone.
 *
 * @param <V> view controller
 */
public interface Presenter<V extends ViewController> {

    /**
     * @return the attached view, or null while none is attached
     */
    V getView();

    /**
     * Runs the task now if a view is attached, otherwise queues it until the next attach.
     */
    void executeWhenAvailable(OnAttachQueueTask<V> task);

    /**
     * Runs the task only if a view is attached; otherwise it is dropped.
     */
    void executeIfAvailable(Task<V> task);

    /**
     * The flags tell the task whether this is the first attach for the current view and whether
     * the presenter was recreated.
     */
    interface OnAttachQueueTask<V> {
        void onAttach(V view, boolean isFirstAttach, boolean isRecreated);
    }

    interface Task<V> {
        void execute(V view);
    }
}
