package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.row;

import android.support.annotation.LayoutRes;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.CodeInfo;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.StringViewHolder;
import ca.galravik.mobileclaims.main.history.row.DataMultiRowInfo;

/**
 * Row info used for the code search result list.
 *
 * The data is the user friendly value of the code.
 *
 * @param <D> The data type of the codes
 */
public class CodeRowInfo<D extends CodeInfo> extends DataMultiRowInfo<String> {
    private final D mCodeInfo;

    /**
     * The row's data is the display text, taken once here; the code itself is kept so a click can
     * return it.
     */
    public CodeRowInfo(D codeInfo) {
        super(codeInfo.getUserFriendlyValue());
        mCodeInfo = codeInfo;
    }

    public D getCodeInfo() {
        return mCodeInfo;
    }

    @Override
    public DataViewHolder<DataMultiRowInfo<String>> createViewHolder(View view) {
        // The label id must belong to the layout returned by getLayoutId.
        return new StringViewHolder(view, R.id.search_tooth_code_label_text_view);
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.row_search_tooth_code;
    }
}
