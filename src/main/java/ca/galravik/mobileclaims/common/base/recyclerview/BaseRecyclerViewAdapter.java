package ca.galravik.mobileclaims.common.base.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses return their layout ID from getLayoutId(int viewType).
 * Item clicks are reported through setOnItemClickListener(OnItemClickListener<D,VH> listener)
 */
public abstract class BaseRecyclerViewAdapter<D, VH extends BaseViewHolder>
        extends RecyclerView.Adapter<VH> {
    protected OnItemClickListener<D, VH> mOnItemClickListener;
    protected List<D> mDataList;
    protected OnBindViewHolderListener<D, VH> mOnBindViewHolderListener;

    /**
     * Constructor with an empty data list
     */

    public BaseRecyclerViewAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Constructor with a data list, the list is referenced directly by the adapter
     *
     * @param dataList data list
     */
    public BaseRecyclerViewAdapter(List<D> dataList) {
        // The list is kept by reference, so outside changes show up only after a notify call.
        this.mDataList = dataList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, inflateView(parent, viewType), viewType);
    }

    protected final View inflateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Sets the click listener, binds the data and notifies the bind listener
     *
     * @param holder   view holder
     * @param position position of holder
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The click reads the item by the bind position, so after items move without a rebind it
        // may read a different item or go out of range.
        if (isClickableItemView(position)) {
            holder.itemView.setOnClickListener(v -> {
                // Read into a local so a listener set to null between the check and the call
                // cannot cause a crash.
                OnItemClickListener<D, VH> onItemClickListener = mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, holder, mDataList.get(position));
                }
            });
        }
        D data = mDataList.get(position);
        //implementation calls super
        //data and data row are pair abstraction
        onBindViewHolder(data, holder, position);

        //pass data parameter also
        OnBindViewHolderListener<D, VH> onBindViewHolderListener = mOnBindViewHolderListener;
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindViewHolder(position, holder, data);
        }
    }

    /**
     * creates a view holder object
     * from the second type argument of the adapter's superclass
     *
     * @param parent parent
     * @param view   view
     * @return a new view holder
     */

    protected VH createViewHolder(ViewGroup parent, View view, int viewType) {
        // Reads the second type argument of the direct superclass, so this works only for a
        // concrete subclass that names VH directly; a further subclass breaks the cast.
        return createViewHolderReflection((Class<? extends VH>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1], view, viewType);
    }

    /**
     * Create ViewHolder for a recycler view by reflection.
     * // Implicitly assume the holder has a single view constructor
     */
    protected VH createViewHolderReflection(Class<? extends VH> viewHolderClass, View view, int viewType) {
        try {
            // The holder class must declare a constructor that takes just a View.
            Constructor<? extends VH> constructor = viewHolderClass.getDeclaredConstructor(View.class);
            // Allows non-public holder constructors; access is turned off again after use.
            constructor.setAccessible(true);
            VH holder = constructor.newInstance(view);
            constructor.setAccessible(false);
            return holder;
        } catch (Exception e) {
            // Outside debug builds this returns null, which RecyclerView does not accept as a
            // holder.
            ExceptionUtils.throwExceptionDebug(e, "could not create new instance, either constructor argument is not just view or the class may not be visible");
            return null;
        }
    }

    /**
     * specify click event, null removes onClick
     *
     * @param onItemClickListener on item click listener
     */
    public void setOnItemClickListener(OnItemClickListener<D, VH> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * @param onBindViewHolderListener listener
     */
    public void setOnBindViewHolderListener(OnBindViewHolderListener<D, VH> onBindViewHolderListener) {
        this.mOnBindViewHolderListener = onBindViewHolderListener;
    }

    /**
     * @param dataList data list
     */

    public void setDataList(List<D> dataList) {
        this.mDataList = dataList;
    }

    /**
     * @return data list
     */
    public List<D> getDataList() {
        return mDataList;
    }

    /**
     * Replace the data list and refresh the whole list
     *
     * @param newData new data list
     */
    public void reloadData(List<D> newData) {
        // Replaces the reference and redraws every row; use setDataList to swap without a refresh.
        this.mDataList = newData;
        notifyDataSetChanged();
    }


    /**
     * @param viewType view type
     * @return layout id
     */

    public abstract int getLayoutId(int viewType);

    /**
     * Bind the data of the given position to the view holder
     *
     * @param data     data
     * @param holder   view holder
     * @param position position
     */
    protected abstract void onBindViewHolder(D data, VH holder, int position);

    /**
     * @param position position
     * @return Clicking is on for every position in the default implementation
     */
    protected boolean isClickableItemView(int position) {
        return true;
    }

    /**
     * @param <D>  data
     * @param <VH> view holder
     */
    public interface OnItemClickListener<D, VH> {
        void onItemClick(int position, VH holder, D data);
    }

    public interface OnBindViewHolderListener<D, VH> {
        void onBindViewHolder(int position, VH holder, D data);
    }
}
