package ca.galravik.mobileclaims.common.base.page;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.Presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PagePresenter<V extends PageViewController> extends BasePresenter<V> {
    // Queue of tasks
    private final List<Presenter.OnAttachQueueTask<V>> mPageQueuedTask = Collections.synchronizedList(new ArrayList<>());

    /**
     * Execute the given task when the view is attached, if view is not visible
     * {@link PageViewController#isVisibleToUser()} then queue the task
     *
     * @param task task for the attached event
     */
    public void executeWhenAvailableAndVisible(Presenter.OnAttachQueueTask<V> task) {
        // The visibility check runs at attach time, not at call time, so a task queued while
        // hidden waits for onSetUserVisibilityHint(true).
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            if (view.isVisibleToUser()) {
                task.onAttach(view, isFirstAttach, isRecreated);
            } else {
                mPageQueuedTask.add(task);
            }
        });
    }

    /**
     * Execute the queued tasks when the view is attached and {@link PageViewController#isVisibleToUser()}
     * returns true.
     * Consider implementing {@link #executeWhenAvailableAndVisible(Presenter.OnAttachQueueTask)}
     *
     * @param isVisibleToUser if user can see the view
     */
    public void onSetUserVisibilityHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            return;
        }

        // Tasks only run if the view is still visible once attached; otherwise they stay queued
        // for the next true hint.
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            if (view.isVisibleToUser()) {
                // Copy then clear so a task that queues again while running lands in the fresh
                // queue and is not run twice in this pass.
                List<Presenter.OnAttachQueueTask<V>> list = new ArrayList<>(mPageQueuedTask);
                mPageQueuedTask.clear();
                for (Presenter.OnAttachQueueTask<V> task : list) {
                    task.onAttach(view, isFirstAttach, isRecreated);
                }
            }
        });
    }
}
