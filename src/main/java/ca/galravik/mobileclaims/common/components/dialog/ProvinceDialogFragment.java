/*
 * Dialog that lists every province in enum order as single-choice rows, with the province passed
 * to newInstance checked at the start. The starting choice travels in the fragment arguments, so
 * it survives re-creation. The listener is a plain field, so a re-created dialog has none until
 * setListener is called again.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;
import ca.galravik.mobileclaims.common.model.Province;

import java.util.Arrays;

/**
 * Lets the user pick one province; OK hands the checked one (or null) to the listener.
 */
public class ProvinceDialogFragment extends BaseDialogFragment {
    private static final String ARG_PROVINCE = "ARG_PROVINCE";

    TextView mTitleTextView;
    RecyclerView mProvinceRecyclerView;

    private Listener mListener;
    private SingleChoiceAdapter<Province> mAdapter;

    public interface Listener {
        void onClickOk(Province checkedProvince);
    }

    public static ProvinceDialogFragment newInstance(Province province) {
        ProvinceDialogFragment fragment = new ProvinceDialogFragment();
        Bundle args = new Bundle();
        // A null province is stored as is, which leaves every row unchecked.
        args.putSerializable(ARG_PROVINCE, province);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_province, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because it needs both the argument and the bound RecyclerView; each row's
        // label is the string resource that Province::getShortName returns.
        mAdapter = new SingleChoiceAdapter<>(Arrays.asList(Province.values()),
                (Province) getArguments().getSerializable(ARG_PROVINCE), Province::getShortName);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProvinceRecyclerView.setAdapter(mAdapter);
    }

    void onClickCancelButton() {
        dismiss();
    }

    void onClickOkButton() {
        // With no listener set, OK only closes the dialog and the choice is lost.
        if (mListener != null) {
            // Passes the row checked at that moment, which is null if the dialog started with no
            // province and no row was tapped.
            mListener.onClickOk(mAdapter.getCheckedItem());
        }
        dismiss();
    }
}
