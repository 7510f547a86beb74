package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.widget.CompoundButton;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;

import com.dalrirex.health.api.swagger.models.Claimant;

/**
 * Shows one claimant as a checkbox row in the history filter and remembers whether that claimant
 * is selected. New rows start checked. The ViewHolder treats its whole item view as a
 * ReversedCheckBox and registers one listener when it is created. That listener writes each change
 * back into whichever row info was bound last, then forwards the change to an optional external
 * listener, so the selection stays in the row info after the view is recycled.
 */
public class ClaimantCheckBoxRowInfo extends MultiRowInfo {

    /**
     * The public constructor always uses this default, so every claimant starts out included in
     * the filter.
     */
    private static final boolean DEFAULT_CHECK = true;

    private final Claimant mClaimant;
    private boolean mChecked;

    public ClaimantCheckBoxRowInfo(final Claimant data) {
        this(data, DEFAULT_CHECK);
    }

    public boolean isChecked() {
        return this.mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    /**
     * Private, so outside code can only change the checked state through setChecked after
     * construction.
     */
    private ClaimantCheckBoxRowInfo(final Claimant data, boolean checked) {
        this.mClaimant = data;
        this.mChecked = checked;
    }


    public Claimant getClaimant() {
        return mClaimant;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_claim_history_filter_claimant;
    }

    @Override
    public DataViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends DataViewHolder<ClaimantCheckBoxRowInfo> {

        private ClaimantCheckBoxRowInfo mCurrentRowInfo;

        private final ReversedCheckBox mReversedCheckBox;
        private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

        public ViewHolder(View itemView) {
            super(itemView);

            // The layout's root view must itself be a ReversedCheckBox, or this cast throws
            // ClassCastException.
            this.mReversedCheckBox = (ReversedCheckBox) itemView;
            this.mReversedCheckBox.addOnCheckedChangeListener((buttonView, isChecked) -> {
                // Both fields are read when the event fires, so a listener set or a row bound
                // after construction is still honoured, and a missing one is skipped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
                ClaimantCheckBoxRowInfo currentRowInfo = mCurrentRowInfo;
                if(currentRowInfo != null)
                    currentRowInfo.setChecked(isChecked);

                if (onCheckedChangeListener != null)
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            });
        }

        @Override
        public void onBind(ClaimantCheckBoxRowInfo data, int position) {
            // The row info is assigned before setChecked because setChecked can fire the listener.
            // The write-back then lands on this row's info, which already holds that value,
            // instead of changing the previously bound row.
            this.mCurrentRowInfo = data;
            // Shows the first and last name separated by one space; string concatenation turns a
            // null name part into the text "null".
            mReversedCheckBox.setText(data.getClaimant().getFirstName() + " " + data.getClaimant().getLastName());
            mReversedCheckBox.setChecked(data.isChecked());
        }

        public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
            this.mOnCheckedChangeListener = onCheckedChangeListener;
        }
    }
}
