/*
 * Puts the names and title into the fragment arguments in newInstance, then reads them back in
 * onViewCreated to build the rows and set the title, and hides the base dialog's footer. Because
 * the names live in the arguments, a recreated dialog rebuilds the same rows. Each row's click
 * closes the dialog first and then passes the row's adapter position to the listener, so callers
 * map that index back into the list they passed in.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.common.components.dialog.SelectableWithFooterDialogFragment;

import java.util.ArrayList;

/**
 * Dialog that lists the claimants by name and reports the position of the tapped one, which is
 * its index in the list it was built with. The listener does not survive recreation and must be
 * set again.
 */
public class DependantsDialogFragment extends SelectableWithFooterDialogFragment {
    /**
     * Argument keys: newInstance writes with them and onViewCreated reads with them, so the two
     * must stay the same.
     */
    private final static String BUNDLE_DEPENDANTS = "bundle_dependants_dialog_dependants";
    private final static String BUNDLE_TITLE = "bundle_dependants_dialog_title";
    private OnSelectedDependantListener mSelectedListener;

    public static DependantsDialogFragment newInstance(ArrayList<String> dependants, String titleText) {
        final DependantsDialogFragment dialogFragment = new DependantsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(BUNDLE_DEPENDANTS, dependants);
        bundle.putString(BUNDLE_TITLE, titleText);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The names are read from the arguments at view creation rather than held in a field, so
        // they come back after recreation with no extra saving.
        setAdapter(new DependantsAdapter(getArguments().getStringArrayList(BUNDLE_DEPENDANTS)));
        setTitleText(getArguments().getString(BUNDLE_TITLE));
        hideFooterText();
    }

    public void setListener(OnSelectedDependantListener listener) {
        mSelectedListener = listener;
    }

    private class DependantsAdapter extends SelectableAdapter {
        private final ArrayList<String> mDependants;

        DependantsAdapter(ArrayList<String> dependants) {
            super();
            mDependants = dependants;
        }

        @Override
        public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectableViewHolder(createSelectedRowView(parent));
        }

        @Override
        public void onBindViewHolder(SelectableViewHolder holder, int position) {
            holder.populate(mDependants.get(position), v -> {
                // The choice closes the dialog; a tap with no listener set only closes it.
                dismiss();
                if (mSelectedListener != null) {
                    // getAdapterPosition is read when the tap happens, not from the position
                    // passed to bind, so it gives the row's current place in the adapter.
                    mSelectedListener.onSelected(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per name; an empty list gives a dialog with no rows.
            return mDependants.size();
        }
    }

    public interface OnSelectedDependantListener {
        void onSelected(int position);
    }
}
