/*
 * Holder for the no-results row; it keeps no view references because the adapter binds nothing to
 * it.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist;

import android.view.View;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

public class ZeroBenefitSearchResultViewHolder extends BaseSearchResultViewHolder {

    public ZeroBenefitSearchResultViewHolder(View itemView) {
        super(itemView);
    }
}
