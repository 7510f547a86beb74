/*
 * Small variant of the three-circle loading icon, supplying smaller dimension resources for the
 * ring radius and for each circle's radius.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;

import ca.galravik.mobileclaims.R;

public class SmallLoadingIconView extends LoadingIconView {

    public SmallLoadingIconView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRadiusDimenRes() {
        return R.dimen.loading_layout_radius_small;
    }

    @Override
    public int getCircleRadiusDimenRes() {
        return R.dimen.loading_circle_radius_small;
    }
}
