/*
 * Shows a selectable-row dialog offering three ways to add a receipt: take a photo, pick an image,
 * or pick a PDF, in that order. The host registers an OnButtonSelectedListener through
 * setListener. onViewCreated copies that listener into a private adapter, so it must be set before
 * the view is created to take effect. Tapping a row reports the chosen ButtonType and then
 * dismisses the dialog.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.SelectableWithFooterDialogFragment;

import java.util.ArrayList;

public class SelectCameraOrImageDialog extends SelectableWithFooterDialogFragment {

    private OnButtonSelectedListener mSelectedListener;

    public interface OnButtonSelectedListener {
        void onSelected(ButtonType selected);
    }

    /**
     * Each choice carries the string resource used as its row caption.
     */
    public enum ButtonType {
        CAMERA(R.string.claimsubmission_receipt_actionsheet_photo),
        IMAGE(R.string.claimsubmission_receipt_selectimage),
        PDF(R.string.claimsubmission_receipt_selectpdf);

        private final int mCaptionId;

        ButtonType(int captionId) {
            mCaptionId = captionId;
        }

        public int getCaptionId() {
            return mCaptionId;
        }
    }

    public static SelectCameraOrImageDialog newInstance() {
        return new SelectCameraOrImageDialog();
    }

    /**
     * Builds the rows from ButtonType, installs the adapter on the parent dialog, sets the header
     * title and hides the footer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<ButtonType> buttonItems = new ArrayList<>();
        buttonItems.add(ButtonType.CAMERA);
        buttonItems.add(ButtonType.IMAGE);
        buttonItems.add(ButtonType.PDF);

        SelectCameraOrImageAdapter adapter = new SelectCameraOrImageAdapter(buttonItems);
        adapter.setOnSelectedListener(mSelectedListener);
        setAdapter(adapter);

        setTitleText(getString(R.string.claimsubmission_receipt_actionsheet_header));
        hideFooterText();
    }

    /**
     * Only stores the listener; an adapter already made in onViewCreated keeps the one it was
     * given.
     */
    public void setListener(OnButtonSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }

    private class SelectCameraOrImageAdapter extends SelectableWithFooterDialogFragment.SelectableAdapter {

        private final ArrayList<ButtonType> mButtonTypeArrayList;
        private OnButtonSelectedListener mSelectedListener;

        SelectCameraOrImageAdapter(ArrayList<ButtonType> selectableList) {
            mButtonTypeArrayList = selectableList;
        }

        public void setOnSelectedListener(OnButtonSelectedListener listener) {
            mSelectedListener = listener;
        }

        @Override
        public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = createSelectedRowView(parent);
            return new SelectableViewHolder(view);
        }

        /**
         * Looks up the caption through the row's own resources. A tap calls the listener only when
         * one was set, but dismisses the dialog in both cases.
         */
        @Override
        public void onBindViewHolder(SelectableViewHolder holder, int position) {
            final ButtonType buttonType = mButtonTypeArrayList.get(position);
            holder.populate(holder.itemView.getResources().getString(buttonType.getCaptionId()), v -> {
                if (mSelectedListener != null) mSelectedListener.onSelected(buttonType);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mButtonTypeArrayList.size();
        }
    }
}
