package ca.galravik.mobileclaims.common.base.recyclerview;

import java.util.List;

public abstract class BasePresenterRecyclerViewAdapter<D, VH extends BasePresenterViewHolder<D, ?>>
        extends BaseRecyclerViewAdapter<D, VH> {

    public BasePresenterRecyclerViewAdapter(List<D> dataList) {
        super(dataList);
    }

    //every time bind view is called, attach and detach are called respectively
    @Override
    public void onViewDetachedFromWindow(VH holder) {
        // Detaching here stops presenter work for rows scrolled off screen; each later bind, or
        // the row's return to the window from the cache, attaches again.
        super.onViewDetachedFromWindow(holder);
        //stop refresh calls for data that is invisible
        holder.getPresenter().detach();
    }

    //a row back from the cache is not bound again, so its presenter is attached here
    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getPresenter().getView() == null) {
            holder.getPresenter().attach(holder);
        }
    }

    /**
     * Delegates to the holder so the presenter is marked recreated, the view updated and the
     * presenter attached.
     */
    @Override
    protected void onBindViewHolder(D data, VH holder, int position) {
        holder.onBind(data);
    }

}
