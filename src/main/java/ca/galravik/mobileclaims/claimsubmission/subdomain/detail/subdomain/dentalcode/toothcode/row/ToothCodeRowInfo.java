/*
 * Describes one tooth code row: its shown label is the code's user-friendly value, taken at
 * construction, while the whole ToothCode stays attached so code holding the row can get back more
 * than the label.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.row;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.StringViewHolder;
import ca.galravik.mobileclaims.main.history.row.DataMultiRowInfo;

public class ToothCodeRowInfo extends DataMultiRowInfo<String> {

    private final ToothCode mToothCode;

    public ToothCodeRowInfo(ToothCode toothCode) {
        // The label string is read once here, so the row keeps that string even if the code's
        // user-friendly value changes later; a null toothCode throws at this call.
        super(toothCode.getUserFriendlyValue());
        mToothCode = toothCode;
    }

    public ToothCode getToothCode() {
        return mToothCode;
    }

    @Override
    public DataViewHolder<DataMultiRowInfo<String>> createViewHolder(View view) {
        return new StringViewHolder(view, R.id.search_tooth_code_label_text_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_search_tooth_code;
    }
}
