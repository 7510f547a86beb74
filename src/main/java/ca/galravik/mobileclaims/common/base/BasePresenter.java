/*
 * Presenter base: views are attached with attach and released with detach, and work meant for a
 * view either runs at once or waits in a synchronized queue for the next attach. onAttach and
 * every queued task receive two flags. One tells whether this is the first attach since creation
 * or since recreated(). The other tells whether recreated() was ever called. An event bus manager
 * passed to registerEventBus is stored so getRegisteredEventBusManager can return it later.
 */
package ca.galravik.mobileclaims.common.base;

import ca.galravik.mobileclaims.common.bus.EventBusManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps its state while views come and go. Tasks given while no view is attached wait in a queue
 * and run, in order, right after the next {@link #onAttach(ViewController, boolean, boolean)}.
 *
 * @param <V> view controller
 */
public abstract class BasePresenter<V extends ViewController> implements Presenter<V> {

    /**
     * Tasks may be added from any thread; the explicit lock in attach makes copy and clear one
     * step, so a task added in between is not lost.
     */
    private final List<OnAttachQueueTask<V>> mQueuedTasks = Collections.synchronizedList(new ArrayList<>());
    private V mView;
    /**
     * True until the current view has been attached once; {@link #recreated()} sets it again.
     */
    private boolean mIsFirstAttach = true;
    /**
     * Set by recreated() and never cleared here, so it stays true for every later attach.
     */
    private boolean mIsRecreated;
    private EventBusManager mEventBusManager;

    /**
     * Attaches the view, calls {@link #onAttach(ViewController, boolean, boolean)} and then runs
     * the queued tasks.
     */
    public void attach(V view) {
        mView = view;
        // The presenter's own onAttach runs before the queued tasks, so those tasks see any state
        // it sets up.
        onAttach(view, mIsFirstAttach, mIsRecreated);
        // Copy then clear, so a task that queues again lands in the fresh queue.
        List<OnAttachQueueTask<V>> tasks;
        synchronized (mQueuedTasks) {
            tasks = new ArrayList<>(mQueuedTasks);
            mQueuedTasks.clear();
        }
        for (OnAttachQueueTask<V> task : tasks) {
            // Tasks receive the same first-attach flag as onAttach, because it is cleared only
            // after all of them have run.
            task.onAttach(view, mIsFirstAttach, mIsRecreated);
        }
        mIsFirstAttach = false;
    }

    public void detach() {
        if (mView != null) {
            V view = mView;
            mView = null;
            // The field is cleared before onDetach, so getView already returns null inside it and
            // a task given there to executeWhenAvailable is queued.
            onDetach(view);
        }
    }

    /**
     * Tells the presenter that its next view is a new one for the same state.
     */
    public void recreated() {
        mIsRecreated = true;
        mIsFirstAttach = true;
    }

    protected void onAttach(V view, boolean isFirstAttach, boolean isRecreated) {
    }

    protected void onDetach(V view) {
    }

    @Override
    public V getView() {
        return mView;
    }

    @Override
    public void executeWhenAvailable(OnAttachQueueTask<V> task) {
        // Read once into a local, so the null check and the call use the same view even if detach
        // runs in between.
        V view = mView;
        if (view != null) {
            task.onAttach(view, mIsFirstAttach, mIsRecreated);
        } else {
            mQueuedTasks.add(task);
        }
    }

    @Override
    public void executeIfAvailable(Task<V> task) {
        V view = mView;
        if (view != null) {
            task.execute(view);
        }
    }

    /**
     * Registers this presenter's {@code @Subscribe} methods on the bus.
     */
    public void registerEventBus(EventBusManager eventBusManager) {
        mEventBusManager = eventBusManager;
        eventBusManager.register(this);
    }

    public EventBusManager getRegisteredEventBusManager() {
        return mEventBusManager;
    }
}
