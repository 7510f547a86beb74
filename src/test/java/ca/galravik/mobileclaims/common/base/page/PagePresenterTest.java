/*
 * Drives a PagePresenter by hand through attach, detach and recreation against a proxy view that
 * answers only isVisibleToUser, from a field the tests flip. Each task the presenter runs adds to
 * a log. The log shows which tasks wait for an attached view, which are dropped, and which also
 * wait for the page to be visible.
 */
package ca.galravik.mobileclaims.common.base.page;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PagePresenterTest {

    private boolean mVisible;

    /**
     * Methods other than isVisibleToUser return null. isVisibleToUser reads mVisible at call time,
     * so the flag can change mid-test.
     */
    private final PageViewController mView = (PageViewController) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{PageViewController.class},
            (proxy, method, args) -> method.getName().equals("isVisibleToUser") ? mVisible : null);

    @Test
    public void tasksGivenWhileDetachedRunOnTheNextAttach() {
        PagePresenter<PageViewController> presenter = new PagePresenter<>();
        List<String> log = new ArrayList<>();

        presenter.executeWhenAvailable((view, isFirstAttach, isRecreated) -> log.add("queued " + isFirstAttach + " " + isRecreated));
        // executeIfAvailable needs a view already attached, so this task is dropped while the
        // queued one runs on the next attach.
        presenter.executeIfAvailable(view -> log.add("dropped"));
        presenter.attach(mView);
        presenter.executeWhenAvailable((view, isFirstAttach, isRecreated) -> log.add("now " + isFirstAttach));
        presenter.detach();
        // After recreated(), the next attach counts as first again and as recreated, as the last
        // log entry shows.
        presenter.recreated();
        presenter.executeWhenAvailable((view, isFirstAttach, isRecreated) -> log.add("after recreate " + isFirstAttach + " " + isRecreated));
        presenter.attach(mView);

        assertEquals("[queued true false, now false, after recreate true true]", log.toString());
    }

    @Test
    public void aHiddenPageRunsItsTaskWhenItBecomesVisible() {
        PagePresenter<PageViewController> presenter = new PagePresenter<>();
        List<String> log = new ArrayList<>();
        presenter.attach(mView);

        presenter.executeWhenAvailableAndVisible((view, isFirstAttach, isRecreated) -> log.add("load"));
        assertEquals(0, log.size());

        mVisible = true;
        presenter.onSetUserVisibilityHint(true);
        // A second visible hint must not rerun the task, so the log stays at one entry.
        presenter.onSetUserVisibilityHint(true);
        assertEquals(1, log.size());
    }
}
