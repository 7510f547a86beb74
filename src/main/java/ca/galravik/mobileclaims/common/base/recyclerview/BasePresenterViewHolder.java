package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.error.ErrorInfo;

/**
 * Row holder that owns one presenter for its lifetime and acts as that presenter's view
 * controller.
 */
public abstract class BasePresenterViewHolder<D, P extends BasePresenter>
        extends BaseViewHolder
        implements ViewController {
    private boolean mIsFirstOnBind = true;
    private final P mPresenter;
    private D mCurrentData;

    /**
     * IMPORTANT!!!
     * Call init in subclass when {@link #createPresenter()} is ready to be called
     * this is so classes that override dependencies used in {@link #createPresenter()} can be initialized
     *
     * @param itemView view
     */

    public BasePresenterViewHolder(View itemView) {
        // createPresenter() runs before subclass fields are set, so it must not depend on them;
        // subclasses call init() again when they are ready.
        super(itemView);
        //instantiate presenter before init
        mPresenter = createPresenter();
        //setup function called after presenter is instantiated
        init();
    }

    /**
     * Create a new instance of the presenter {@link P} override to specialize presenter
     *
     * @return presenter
     */


    @Override
    public abstract P createPresenter();


    /**
     * @return presenter when it is ready
     */

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Every bind after the first is treated as a recreation, because a recycled holder keeps the
     * same presenter.
     */
    void onBind(D data) {
        //set current data
        mCurrentData = data;

        //skip first onBind
        if (!mIsFirstOnBind) {
            // Tells the presenter this holder is being reused for new data before it attaches
            // again.
            getPresenter().recreated();
        } else {
            mIsFirstOnBind = false;
        }

        //called before attach
        //this method allows data changes since it binds in a synchronous manner
        onBindUpdateView(data);

        //attach should be at the end after onBind
        getPresenter().attach(this);
    }

    public D getCurrentData() {
        return mCurrentData;
    }

    /**
     * This method is called after presenter is created and before {@link BasePresenter#attach(ViewController)}
     * is called. It is a good idea to use this method to update view with data {@link D} and NOT make asynchronous
     * calls to load view data.
     * Once {@link #getPresenter()} finishes asynchronous load calls, the data will be loaded into the view.
     * Because {@link BasePresenterRecyclerViewAdapter#onBindViewHolder(VH, int)} may be called
     * multiple times, every time {@link BasePresenter#attach(ViewController)} is called.
     * If an asynchronous action was made before {@link #getPresenter()} was attached and data was assumed, the action
     * would fail when attached a second time, as it was already executed.
     *
     * @param data data type
     */
    public abstract void onBindUpdateView(D data);


    /*
       These methods do nothing
       This protects programmers errors in
       BaseRecyclerViewAdapters as these implementations
       are useless in the context of contained presenters
       but this may still be called mistakenly
     */


    @SuppressWarnings("NullableProblems")
    @Deprecated
    @Override
    public void showError(int stringResourceId) {
        //do nothing
    }

    /**
     * Error display is a no-op for row holders; errors are shown by the screen, not by each row.
     */
    @SuppressWarnings("NullableProblems")
    @Deprecated
    @Override
    public void showError(ErrorInfo errorInfo) {
        //do nothing
    }

    @SuppressWarnings("NullableProblems")
    @Deprecated
    @Override
    public void showError(String message) {
        //do nothing
    }

    @SuppressWarnings("NullableProblems")
    @Deprecated
    @Override
    public void showErrorDebug(ErrorInfo errorInfo) {
        //do nothing
    }

    @SuppressWarnings("NullableProblems")
    @Deprecated
    @Override
    public void showErrorDebug(String message) {
        //do nothing
    }
}
