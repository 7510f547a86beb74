/*
 * A list row that shows the "show all claims" button layout and binds no data through an
 * EmptyViewHolder. SingleHistoryFragment detects taps on it by type.
 */
package ca.galravik.mobileclaims.main.history.coordinator.single.row;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.EmptyViewHolder;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

public class ShowAllClaimsRowInfo extends MultiRowInfo {
    @Override
    public int getLayoutId() {
        return R.layout.row_show_all_claims_button;
    }

    @Override
    public DataViewHolder createViewHolder(View itemView) {
        return new EmptyViewHolder(itemView);
    }
}
