package ca.galravik.mobileclaims.common.components.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;
import ca.galravik.mobileclaims.common.model.Province;

/**
 * Lists the provinces with one of them checked; Ok hands the checked one (or null when none is)
 * to the listener, Cancel only closes.
 */
public class ProvinceDialogFragment extends BaseDialogFragment {

    private static final String ARG_PROVINCE = "province";

    TextView mTitleTextView;
    RecyclerView mProvinceRecyclerView;

    private Province mCheckedProvince;

    /**
     * Held only as a field, so it is lost when the fragment is recreated.
     */
    private Listener mListener;

    public interface Listener {
        void onClickOk(Province checkedProvince);
    }

    /**
     * @param province the province shown checked, or null for none
     */
    public static ProvinceDialogFragment newInstance(Province province) {
        ProvinceDialogFragment fragment = new ProvinceDialogFragment();
        Bundle args = new Bundle();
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCheckedProvince = (Province) getArguments().getSerializable(ARG_PROVINCE);
        mTitleTextView.setText(R.string.onb_province_dialog_title);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProvinceRecyclerView.setAdapter(new ProvinceAdapter());
    }

    void onClickOkButton() {
        if (mListener != null) {
            mListener.onClickOk(mCheckedProvince);
        }
        dismiss();
    }

    void onClickCancelButton() {
        dismiss();
    }

    /**
     * One radio button a province, in the enum's order.
     */
    private class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_fragment_province_item, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Province province = Province.values()[position];
            RadioButton radioButton = (RadioButton) holder.itemView;
            radioButton.setText(province.getShortName());
            radioButton.setChecked(province == mCheckedProvince);
            radioButton.setOnClickListener(v -> {
                mCheckedProvince = province;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return Province.values().length;
        }
    }
}
