/*
 * Shows a titled option dialog with three rows, in this order: take a photo, pick an image, or
 * pick another file. It reports the tapped row to a listener and then closes itself. The dialog's
 * listener is copied into the row adapter only when the view is created. So setListener must be
 * called before that; a listener set later never reaches the adapter.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.SelectableWithFooterDialogFragment;

import java.util.ArrayList;

public class SelectSupportingDocumentOptionDialog extends SelectableWithFooterDialogFragment {
    public static SelectSupportingDocumentOptionDialog newInstance() {
        return new SelectSupportingDocumentOptionDialog();
    }

    private OnButtonSelectedListener mSelectedListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The rows appear on screen in the order of this list.
        ArrayList<ButtonType> selectableList = new ArrayList();
        selectableList.add(ButtonType.CAMERA);
        selectableList.add(ButtonType.IMAGE);
        selectableList.add(ButtonType.OTHER);

        SelectCameraOrImageAdapter adapter = new SelectCameraOrImageAdapter(selectableList);
        // Copies the current listener into the adapter, whose own field of the same name shadows
        // the dialog's.
        adapter.setOnSelectedListener(mSelectedListener);
        setAdapter(adapter);
        setTitleText(getString(R.string.profile_supporting_documents_header));
        hideFooterText();
    }

    public void setListener(OnButtonSelectedListener listener) {
        mSelectedListener = listener;
    }

    public interface OnButtonSelectedListener {
        void onSelected(ButtonType button);
    }

    private class SelectCameraOrImageAdapter extends SelectableAdapter {
        private final ArrayList<ButtonType> mButtonTypeArrayList;
        private OnButtonSelectedListener mSelectedListener;

        SelectCameraOrImageAdapter(ArrayList<ButtonType> selectableList) {
            mButtonTypeArrayList = selectableList;
        }

        public void setOnSelectedListener(OnButtonSelectedListener listener) {
            mSelectedListener = listener;
        }

        @Override
        public SelectableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = createSelectedRowView(viewGroup);
            return new SelectableViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SelectableViewHolder holder, int position) {
            ButtonType buttonType = mButtonTypeArrayList.get(position);

            // Each caption is looked up from its button's string resource through the row view's
            // resources.
            holder.populate(holder.itemView.getResources().getString(buttonType.getCaptionId()),
                    (view) -> {
                        if (mSelectedListener != null) {
                            mSelectedListener.onSelected(buttonType);
                        }
                        // The dialog closes on every tap, even when no listener is set.
                        dismiss();
                    });
        }

        @Override
        public int getItemCount() {
            return mButtonTypeArrayList.size();
        }
    }

    /**
     * Each option carries the string resource id of its row caption.
     */
    public enum ButtonType {
        CAMERA(R.string.profile_supporting_documents_photo),
        IMAGE(R.string.profile_supporting_documents_selectimage),
        OTHER(R.string.profile_supporting_documents_selectother);

        private final int mCaptionId;

        ButtonType(int captionId) {
            mCaptionId = captionId;
        }

        public int getCaptionId() {
            return mCaptionId;
        }
    }
}
