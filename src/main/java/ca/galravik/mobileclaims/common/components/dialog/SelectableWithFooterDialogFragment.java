/*
 * Base for dialogs that show a title, a RecyclerView of tappable rows and a footer line, with the
 * platform title bar removed. Subclasses supply rows by passing a SelectableAdapter to setAdapter
 * and set the texts through the protected setters. All of these need the views bound first. Each
 * row inflates row_selectable, and SelectableViewHolder.populate gives its Button a label and a
 * click handler.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;

public abstract class SelectableWithFooterDialogFragment extends BaseDialogFragment {

    /**
     * Assigned by the view binding class, so these fields must stay package-visible.
     */
    TextView mTitleTextView;
    RecyclerView mRecyclerView;
    TextView mFooterTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_selectable_with_footer, container, true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Remove the title from the dialog
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * A null text keeps the current footer text instead of clearing it; call hideFooterText to
     * remove the line.
     */
    protected void setFooterText(String footerText) {
        if (footerText != null) {
            mFooterTextView.setText(footerText);
        }
    }

    protected void hideFooterText() {
        mFooterTextView.setVisibility(View.GONE);
    }

    /**
     * A null text leaves the title view's current text unchanged.
     */
    protected void setTitleText(String titleText) {
        if (titleText != null) {
            mTitleTextView.setText(titleText);
        }
    }

    protected void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * An inner class, so each adapter is tied to a fragment instance. Subclasses still supply the
     * item count and how each position is bound.
     */
    public abstract class SelectableAdapter extends RecyclerView.Adapter<SelectableViewHolder> {

        protected SelectableAdapter() {
        }

        /**
         * attachToRoot is false because the RecyclerView adds the row to itself.
         */
        protected View createSelectedRowView(ViewGroup parent) {

            return LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_selectable, parent, false);
        }

    }

    public class SelectableViewHolder extends RecyclerView.ViewHolder {

        private final Button mSelectableView;

        public SelectableViewHolder(final View itemView) {
            super(itemView);

            mSelectableView = (Button) itemView.findViewById(R.id.row_selectable);
        }

        public void populate(String selectableText, View.OnClickListener onClickListener) {

            mSelectableView.setText(selectableText);
            // The listener is replaced on every bind, so a recycled row never fires the previous
            // item's action.
            mSelectableView.setOnClickListener(onClickListener);
        }
    }
}
