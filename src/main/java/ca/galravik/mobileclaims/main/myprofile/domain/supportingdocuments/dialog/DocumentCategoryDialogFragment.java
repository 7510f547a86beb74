package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.DocumentCategory;

/**
 * Lists the document categories with one checked; OK hands the checked one to the listener.
 */
public class DocumentCategoryDialogFragment extends BaseDialogFragment {

    private static final String ARG_CHECKED_DOCUMENT_CATEGORY = "ARG_CHECKED_DOCUMENT_CATEGORY";

    TextView mTitleTextView;
    RecyclerView mProvinceRecyclerView;

    private DocumentCategory mCheckedDocumentCategory;
    /**
     * Held only as a field, so it is lost when the fragment is recreated.
     */
    private Listener mListener;

    public interface Listener {
        void onClickOk(DocumentCategory checkedDocumentCategorySet);
    }

    /**
     * @param checkedDocumentCategory the category shown as checked, or null for none
     */
    public static DocumentCategoryDialogFragment newInstance(DocumentCategory checkedDocumentCategory) {
        DocumentCategoryDialogFragment fragment = new DocumentCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CHECKED_DOCUMENT_CATEGORY, checkedDocumentCategory);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_document_category, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCheckedDocumentCategory = (DocumentCategory) getArguments().getSerializable(ARG_CHECKED_DOCUMENT_CATEGORY);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProvinceRecyclerView.setAdapter(new DocumentCategoryAdapter());
    }

    void onClickCancelButton() {
        dismiss();
    }

    void onClickOkButton() {
        if (mListener != null) {
            mListener.onClickOk(mCheckedDocumentCategory);
        }
        dismiss();
    }

    /**
     * One checkable row per category; a tap checks that row only.
     */
    private class DocumentCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DocumentCategory documentCategory = DocumentCategory.values()[position];
            CheckedTextView rowView = (CheckedTextView) holder.itemView;
            rowView.setText(documentCategory.getName());
            rowView.setChecked(documentCategory == mCheckedDocumentCategory);
            rowView.setOnClickListener(view -> {
                mCheckedDocumentCategory = documentCategory;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return DocumentCategory.values().length;
        }
    }
}
