/*
 * Compound view showing a title, a service name and a currency-formatted amount. The
 * three-argument constructor inflates the layout, keeps the three text views and fills them from
 * XML attributes through the public setters. Those setters later replace each value, and the
 * amount always goes through StringUtils.convertCurrency before display.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.StringUtils;

public class BalanceBoxView extends FrameLayout {

    private final TextView mTitleTextView;
    private final TextView mServiceNameTextView;
    private final TextView mServiceAmountTextView;

    public BalanceBoxView(Context context) {
        this(context, null);
    }

    public BalanceBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_balance_box, this);

        mTitleTextView = findViewById(R.id.view_service_code_title_text_view);
        mServiceNameTextView = findViewById(R.id.view_balance_box_service_name_text_view);
        mServiceAmountTextView = findViewById(R.id.view_balance_box_service_amount_text_view);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BalanceBoxView);
        // Styleable index 2 is the title, 1 the service name and 0 the amount. A missing amount
        // defaults to 0, so the amount field is still filled through the currency formatter rather
        // than left blank.
        String title = typedArray.getString(2);
        String serviceName = typedArray.getString(1);
        float serviceAmount = typedArray.getFloat(0, 0f);

        setTitle(title);
        setServiceName(serviceName);
        setServiceAmount(serviceAmount);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setServiceName(String serviceName) {
        mServiceNameTextView.setText(serviceName);
    }

    public void setServiceAmount(float serviceAmount) {
        mServiceAmountTextView.setText(StringUtils.convertCurrency(serviceAmount));
    }
}
