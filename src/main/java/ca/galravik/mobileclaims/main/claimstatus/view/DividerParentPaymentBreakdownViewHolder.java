/*
 * View holder for the divider row of the payment breakdown list; it binds no data and only passes
 * its row view to ParentViewHolder.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;

import ca.galravik.mobileclaims.main.claimstatus.model.BasePaymentBreakdownParentItem;
import ca.galravik.mobileclaims.main.claimstatus.model.ChildPaymentBreakdownItem;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class DividerParentPaymentBreakdownViewHolder extends ParentViewHolder<BasePaymentBreakdownParentItem, ChildPaymentBreakdownItem> {
    public DividerParentPaymentBreakdownViewHolder(View itemView) {
        super(itemView);
    }
}
