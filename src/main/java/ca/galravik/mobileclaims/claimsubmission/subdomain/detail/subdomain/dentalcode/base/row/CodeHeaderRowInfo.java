package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.row;

import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.StringResViewHolder;
import ca.galravik.mobileclaims.main.history.row.DataMultiRowInfo;

/**
 * Row info used for the group label in the code search result list.
 *
 * The data is the string res id for the group name.
 */
public class CodeHeaderRowInfo extends DataMultiRowInfo<Integer> {

    /**
     * The header resource id is the row's data and is shown as text by StringResViewHolder.
     */
    public CodeHeaderRowInfo(@StringRes int headerResId) {
        super(headerResId);
    }

    @Override
    public DataViewHolder<DataMultiRowInfo<Integer>> createViewHolder(View view) {
        // The view id must exist in the layout returned by getLayoutId.
        return new StringResViewHolder(view, R.id.list_item_procedure_search_sub_header_text);
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.list_item_procedure_search_sub_header;
    }
}
