/*
 * Supplies a smaller loading icon for the LoadingSpinner base by overriding its icon factory; the
 * three constructors only forward to the base class.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;

public class SmallLoadingSpinner extends LoadingSpinner {

    public SmallLoadingSpinner(Context context) {
        super(context);
    }

    public SmallLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallLoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getLoadingIconView() {
        LoadingIconView spinnerContentView = new SmallLoadingIconView(getContext());
        spinnerContentView.setForegroundGravity(13);
        // Width and height both read the same small dimension resource, so the icon is always
        // square; the transparent background set next lets whatever is behind the icon show
        // through.
        spinnerContentView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(
                R.dimen.loading_icon_size_small),
                getResources().getDimensionPixelSize(R.dimen.loading_icon_size_small)));
        spinnerContentView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return spinnerContentView;
    }
}
