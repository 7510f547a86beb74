/*
 * Callback with one method, handed a row's data item when the row is bound.
 */
package ca.galravik.mobileclaims.common.base;

/**
 * Receives the data of a row before the row's view is updated.
 *
 * @param <D> data type
 */
public interface OnBindViewHolderListener<D> {
    void onBind(D data);
}
