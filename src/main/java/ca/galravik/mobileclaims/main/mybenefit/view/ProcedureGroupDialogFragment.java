/*
 * Shows procedure benefit items as a selectable list in a dialog with a title and an optional
 * footer, and reports the tapped item to a listener. newInstance packs the title, footer and list
 * into a ProcedureGroupDialogArgs, wraps it with Parceler and stores it in the fragment arguments.
 * onViewCreated unwraps the args, builds the adapter and fills in the title and footer. The
 * listener is not part of the arguments. setListener must be called before onViewCreated, because
 * the adapter copies the listener at that point. A fragment instance recreated by the system
 * starts with no listener until one is set again.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.common.components.dialog.SelectableWithFooterDialogFragment;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;

import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ProcedureGroupDialogFragment extends SelectableWithFooterDialogFragment {
    /**
     * Key for the wrapped args in the arguments Bundle; newInstance and onViewCreated must use the
     * same value.
     */
    private final static String BUNDLE_ARGS = "bundle_procedure_group_dialog_args";
    /**
     * Held only in memory and never saved with the arguments. onViewCreated copies it into the
     * adapter.
     */
    private OnSelectedProcedureListener mSelectedListener;

    public static ProcedureGroupDialogFragment newInstance(ArrayList<SelectableProcedureBenefitItem> selectableProcedureItems,
                                                           String titleText,
                                                           String footerText) {
        final ProcedureGroupDialogFragment dialogFragment = new ProcedureGroupDialogFragment();

        ProcedureGroupDialogArgs args = new ProcedureGroupDialogArgs(titleText, footerText, selectableProcedureItems);

        Bundle bundle = new Bundle();
        // Parcels.wrap places args in its $$Parcelable wrapper, which is what lets the Bundle
        // store an object that is not itself Parcelable.
        bundle.putParcelable(BUNDLE_ARGS, Parcels.wrap(args));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was created by newInstance, which is what puts the wrapped args
        // into the arguments read here.
        ProcedureGroupDialogArgs args =
                Parcels.unwrap(getArguments().getParcelable(BUNDLE_ARGS));

        final ArrayList<SelectableProcedureBenefitItem> procedureItems = args.getProcedureItems();
        // With a null list, no adapter is set here, and only the title and footer are applied.
        if (procedureItems != null) {
            ProcedureGroupAdapter adapter = new ProcedureGroupAdapter(procedureItems);
            // Takes the listener as it stands now; calling setListener after the view exists does
            // not reach this adapter.
            adapter.setOnSelectedListener(mSelectedListener);
            setAdapter(adapter);
        }

        setTitleText(args.getTitleText());
        // An empty footer hides the footer area rather than showing blank text.
        if (StringUtils.isNotEmpty(args.getFooterText())) {
            setFooterText(args.getFooterText());
        } else {
            hideFooterText();
        }
    }

    public void setListener(OnSelectedProcedureListener listener) {
        mSelectedListener = listener;
    }

    /**
     * Gives one row per procedure item, using the row view the superclass creates, and sends each
     * tapped item to its own listener.
     */
    private class ProcedureGroupAdapter extends SelectableAdapter {
        private final ArrayList<SelectableProcedureBenefitItem> mProcedureItems;
        /**
         * Separate from the fragment's field of the same name; the row click handlers read only
         * this one.
         */
        private OnSelectedProcedureListener mSelectedListener;

        ProcedureGroupAdapter(ArrayList<SelectableProcedureBenefitItem> selectableProcedureItems) {
            super();
            mProcedureItems = selectableProcedureItems;
        }

        public void setOnSelectedListener(OnSelectedProcedureListener listener) {
            mSelectedListener = listener;
        }

        @Override
        public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = createSelectedRowView(parent);
            return new SelectableViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelectableViewHolder holder, int position) {
            final SelectableProcedureBenefitItem item = mProcedureItems.get(position);
            // Each row's handler captures its own item. A tap forwards that item to the listener,
            // or does nothing when no listener was set.
            holder.populate(item.getSelectableText(), v -> {
                if (mSelectedListener != null) {
                    mSelectedListener.onSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list passed to the constructor, which is kept by reference rather than
            // copied.
            return mProcedureItems.size();
        }
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class ProcedureGroupDialogArgs {
        private final String mTitleText;
        private final String mFooterText;
        private final ArrayList<SelectableProcedureBenefitItem> mProcedureItems;

        @ParcelConstructor
        public ProcedureGroupDialogArgs(String titleText,
                                        String footerText,
                                        ArrayList<SelectableProcedureBenefitItem> procedureItems) {
            mTitleText = titleText;
            mFooterText = footerText;
            mProcedureItems = procedureItems;
        }

        public String getTitleText() {
            return mTitleText;
        }

        public String getFooterText() {
            return mFooterText;
        }

        public ArrayList<SelectableProcedureBenefitItem> getProcedureItems() {
            return mProcedureItems;
        }
    }

    /**
     * Called with the exact item object whose row was tapped.
     */
    public interface OnSelectedProcedureListener {
        void onSelected(SelectableProcedureBenefitItem selectableProcedureItem);
    }
}
