package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.OnBindViewHolderListener;

/**
 * Similar to {@link BasePresenterViewHolder} but pass the data object to the
 * {@link OnBindViewHolderListener} objects in this case the presenter. This class does not automatically
 * implement {@link OnBindViewHolderListener}
 *
 * @param <D> data type
 * @param <P> data default presenter
 */
public abstract class BaseDataPresenterViewHolder<D, P extends BasePresenter & OnBindViewHolderListener<D>>
        extends BasePresenterViewHolder<D, P> {

    /**
     * init() may run twice here, once in the super constructor and once after subclass fields are
     * set.
     */
    public BaseDataPresenterViewHolder(View itemView) {
        super(itemView);
        init();
    }

    /**
     * Order matters: the presenter gets the data first so onBindUpdateView and attach see it.
     */
    @Override
    void onBind(D data) {
        // Pass data to the presenter before binding
        getPresenter().onBind(data);
        super.onBind(data);

    }

}
