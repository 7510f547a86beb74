/*
 * Presents benefit sub-categories as a tappable list in a dialog with a title and an optional
 * footer, and passes the chosen item to a listener. newInstance bundles the list, title and footer
 * into a SubCategoryGroupDialogArgs and stores its Parceler wrapper as the fragment arguments.
 * onViewCreated reads the args back, creates the adapter with the current listener and sets the
 * title and footer. The listener lives outside the arguments, so it must be set through
 * setListener before the view is created. A fragment that the system recreates has no listener
 * until setListener is called on it.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.common.components.dialog.SelectableWithFooterDialogFragment;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class SubCategoryGroupDialogFragment extends SelectableWithFooterDialogFragment {
    /**
     * Bundle key for the wrapped args; it must match between newInstance and onViewCreated.
     */
    private final static String BUNDLE_ARGS = "bundle_sub_category_group_dialog_args";
    /**
     * Kept only in memory and not saved in the arguments. It is passed to the adapter once, in
     * onViewCreated.
     */
    private OnSelectedSubCategoryListener mSelectedListener;

    public static SubCategoryGroupDialogFragment newInstance(ArrayList<SelectableSubCategoryBenefitItem> subCategoryItems,
                                                             String titleText,
                                                             String footerText) {
        SubCategoryGroupDialogArgs args = new SubCategoryGroupDialogArgs(titleText,
                footerText,
                subCategoryItems);

        final SubCategoryGroupDialogFragment dialogFragment = new SubCategoryGroupDialogFragment();
        Bundle bundle = new Bundle();
        // Parcels.wrap returns the $$Parcelable wrapper for args, which is the form the Bundle can
        // hold.
        bundle.putParcelable(BUNDLE_ARGS, Parcels.wrap(args));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on newInstance having set these arguments; a fragment built another way has
        // nothing to read here.
        SubCategoryGroupDialogArgs args =
                Parcels.unwrap(getArguments().getParcelable(BUNDLE_ARGS));

        final ArrayList<SelectableSubCategoryBenefitItem> subCategoryItems = args.getSubCategoryItems();
        // A null list leaves the fragment without an adapter from this method; the title and
        // footer are still applied.
        if (subCategoryItems != null) {
            SubCategoryGroupAdapter adapter = new SubCategoryGroupAdapter(subCategoryItems);
            // The adapter keeps the listener it gets now; a later setListener call changes only
            // the fragment's field.
            adapter.setOnSelectedListener(mSelectedListener);
            setAdapter(adapter);
        }

        setTitleText(args.getTitleText());
        // Hides the footer when its text is empty, instead of showing an empty footer.
        if (StringUtils.isNotEmpty(args.getFooterText())) {
            setFooterText(args.getFooterText());
        } else {
            hideFooterText();
        }
    }

    public void setListener(OnSelectedSubCategoryListener listener) {
        mSelectedListener = listener;
    }

    /**
     * Binds one row per sub-category, showing the item's sub-category name, and sends taps to its
     * own listener.
     */
    private class SubCategoryGroupAdapter extends SelectableAdapter {
        private final ArrayList<SelectableSubCategoryBenefitItem> mSubCategoryList;
        /**
         * Shadows the fragment's field of the same name; row clicks use this copy.
         */
        private OnSelectedSubCategoryListener mSelectedListener;

        SubCategoryGroupAdapter(ArrayList<SelectableSubCategoryBenefitItem> selectableInfoList) {
            super();
            mSubCategoryList = selectableInfoList;
        }

        public void setOnSelectedListener(OnSelectedSubCategoryListener listener) {
            mSelectedListener = listener;
        }

        @Override
        public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = createSelectedRowView(parent);
            return new SelectableViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelectableViewHolder holder, int position) {
            final SelectableSubCategoryBenefitItem item = mSubCategoryList.get(position);
            // The lambda keeps a reference to this row's item. A tap passes that item on, and does
            // nothing when the listener is null.
            holder.populate(item.getSubCategoryName(), v -> {
                if (mSelectedListener != null) {
                    mSelectedListener.onSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count comes from the constructor's list, which is held by reference rather than
            // copied.
            return mSubCategoryList.size();
        }
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class SubCategoryGroupDialogArgs {
        private final String mTitleText;
        private final String mFooterText;
        private final ArrayList<SelectableSubCategoryBenefitItem> mSubCategoryItems;

        @ParcelConstructor
        public SubCategoryGroupDialogArgs(String titleText,
                                          String footerText,
                                          ArrayList<SelectableSubCategoryBenefitItem> subCategoryItems) {
            mTitleText = titleText;
            mFooterText = footerText;
            mSubCategoryItems = subCategoryItems;
        }

        public String getTitleText() {
            return mTitleText;
        }

        public String getFooterText() {
            return mFooterText;
        }

        public ArrayList<SelectableSubCategoryBenefitItem> getSubCategoryItems() {
            return mSubCategoryItems;
        }
    }

    /**
     * Receives the same item object that the tapped row was bound to.
     */
    public interface OnSelectedSubCategoryListener {
        void onSelected(SelectableSubCategoryBenefitItem selectableSubCategoryItem);
    }
}
