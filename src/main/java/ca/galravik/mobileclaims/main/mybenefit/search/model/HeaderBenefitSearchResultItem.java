/*
 * A search result row that carries only a section title; it is placed before the sub-category
 * group and the procedure group of results.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.model;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;

public class HeaderBenefitSearchResultItem extends BaseSearchResultItem {

    private final String mTitle;

    public HeaderBenefitSearchResultItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
