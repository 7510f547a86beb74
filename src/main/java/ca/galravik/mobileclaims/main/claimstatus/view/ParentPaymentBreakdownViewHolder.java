/*
 * Holds one parent row of the payment breakdown list: a label, a currency amount and an expand or
 * collapse icon. populate fills in the text, and both expansion hooks refresh the icon after the
 * base class has updated its state.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.claimstatus.model.BasePaymentBreakdownParentItem;
import ca.galravik.mobileclaims.main.claimstatus.model.ChildPaymentBreakdownItem;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.text.NumberFormat;

public class ParentPaymentBreakdownViewHolder extends ParentViewHolder<BasePaymentBreakdownParentItem, ChildPaymentBreakdownItem> {
    private TextView mLabel;
    private TextView mAmount;
    private ImageView mIcon;

    public ParentPaymentBreakdownViewHolder(View itemView) {
        super(itemView);
        mLabel = (TextView) itemView.findViewById(R.id.list_item_payment_breakdown_label);
        mAmount = (TextView) itemView.findViewById(R.id.list_item_payment_breakdown_amount);
        mIcon = (ImageView) itemView.findViewById(R.id.list_item_payment_breakdown_expand_icon);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // super runs first so that isExpanded already reflects the new state when the icon is
        // chosen.
        super.setExpanded(expanded);
        updatedExpansionIcon();
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        updatedExpansionIcon();
    }

    public void populate(String label, Float amount) {
        mLabel.setText(label);
        // Uses the default locale's currency format; for example, 12.5 becomes $12.50 under a
        // Canadian English locale.
        mAmount.setText(NumberFormat.getCurrencyInstance().format(amount));
    }

    /**
     * Shows the collapse icon while the row is expanded and the expand icon otherwise.
     */
    private void updatedExpansionIcon() {
        mIcon.setImageResource(isExpanded() ?
                R.drawable.ic_collapse :
                R.drawable.ic_expand);
    }
}
