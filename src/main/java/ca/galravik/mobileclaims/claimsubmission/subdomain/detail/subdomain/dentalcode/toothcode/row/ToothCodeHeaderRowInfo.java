/*
 * Describes a header row for the tooth code list whose data is a string resource id rather than
 * ready text; it supplies the sub-header layout and a view holder aimed at that layout's text
 * view.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.row;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.StringResViewHolder;
import ca.galravik.mobileclaims.main.history.row.DataMultiRowInfo;

public class ToothCodeHeaderRowInfo extends DataMultiRowInfo<Integer> {
    public ToothCodeHeaderRowInfo() {
        // The resource id itself becomes the row's Integer data, which the holder created below
        // receives instead of a plain string.
        super(R.string.claimsubmission_dental_toothcodesearch_procedure_label);
    }

    @Override
    public DataViewHolder<DataMultiRowInfo<Integer>> createViewHolder(View view) {
        return new StringResViewHolder(view, R.id.list_item_procedure_search_sub_header_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_procedure_search_sub_header;
    }
}
