/*
 * Child row of the payment breakdown list. It looks up its label and amount text views once in the
 * constructor and fills them when populate is called.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.claimstatus.model.ChildPaymentBreakdownItem;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import java.text.NumberFormat;

public class ChildPaymentBreakdownViewHolder extends ChildViewHolder<ChildPaymentBreakdownItem> {
    private TextView mLabel;
    private TextView mAmount;

    public ChildPaymentBreakdownViewHolder(View itemView) {
        super(itemView);
        mLabel = (TextView) itemView.findViewById(R.id.list_item_payment_breakdown_label);
        mAmount = (TextView) itemView.findViewById(R.id.list_item_payment_breakdown_amount);
    }

    public void populate(String label, Float amount) {
        mLabel.setText(label);
        // Formats with the default locale's currency, so 12.5f appears as $12.50 under an en_CA
        // locale.
        mAmount.setText(NumberFormat.getCurrencyInstance().format(amount));
    }
}
