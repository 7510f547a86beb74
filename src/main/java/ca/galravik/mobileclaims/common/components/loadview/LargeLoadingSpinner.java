/*
 * Spinner that rotates a large loading icon, sized by the loading_icon_size_large dimension in
 * both width and height, on a transparent background.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;

public class LargeLoadingSpinner extends LoadingSpinner {
    public LargeLoadingSpinner(Context context) {
        super(context);
    }

    public LargeLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeLoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the LoadingSpinner constructor, so it runs before any subclass fields would be
     * set, and it builds a new icon on each call.
     */
    @Override
    public View getLoadingIconView() {
        LargeLoadingIconView largeLoadingIconView = new LargeLoadingIconView(getContext());
        largeLoadingIconView.setForegroundGravity(13);
        largeLoadingIconView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.loading_icon_size_large), getResources().getDimensionPixelSize(R.dimen.loading_icon_size_large)));
        largeLoadingIconView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return largeLoadingIconView;
    }
}
