/*
 * Lists every DocumentCategory constant as a single-choice list, with the category given to
 * newInstance checked at the start. The starting choice travels in the arguments as a
 * Serializable, so it survives recreation, while the listener and adapter are plain fields that
 * are lost and must be set or built again. Cancel and OK both dismiss the dialog, but only OK
 * reports a choice.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.SingleChoiceAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.DocumentCategory;

import java.util.Arrays;

/**
 * Lets the user pick one document category; OK hands the checked one (or null) to the listener.
 */
public class DocumentCategoryDialogFragment extends BaseDialogFragment {
    private static final String ARG_DOCUMENT_CATEGORY = "ARG_DOCUMENT_CATEGORY";

    TextView mTitleTextView;
    /**
     * Holds the category list; it gets its layout manager and adapter in onViewCreated.
     */
    RecyclerView mProvinceRecyclerView;

    private Listener mListener;
    /**
     * Created in onViewCreated, and the OK handler reads the checked item from it, so OK relies on
     * the view having been created.
     */
    private SingleChoiceAdapter<DocumentCategory> mAdapter;

    public interface Listener {
        void onClickOk(DocumentCategory checkedDocumentCategory);
    }

    public static DocumentCategoryDialogFragment newInstance(DocumentCategory documentCategory) {
        DocumentCategoryDialogFragment fragment = new DocumentCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DOCUMENT_CATEGORY, documentCategory);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows follow enum declaration order and getName supplies each label; the category from
        // the arguments is the one checked at the start.
        mAdapter = new SingleChoiceAdapter<>(Arrays.asList(DocumentCategory.values()),
                (DocumentCategory) getArguments().getSerializable(ARG_DOCUMENT_CATEGORY), DocumentCategory::getName);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProvinceRecyclerView.setAdapter(mAdapter);
    }

    void onClickCancelButton() {
        dismiss();
    }

    /**
     * The listener is called before dismiss, while the dialog is still attached; with no listener
     * set, OK only closes the dialog.
     */
    void onClickOkButton() {
        if (mListener != null) {
            mListener.onClickOk(mAdapter.getCheckedItem());
        }
        dismiss();
    }
}
