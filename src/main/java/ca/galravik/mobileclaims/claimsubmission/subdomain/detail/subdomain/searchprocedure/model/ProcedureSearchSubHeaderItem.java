/*
 * An immutable sub-header entry in the procedure results list, holding only the text that its
 * header row displays.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;

public class ProcedureSearchSubHeaderItem extends BaseSearchResultItem {

    private final String mSubHeaderText;

    public ProcedureSearchSubHeaderItem(String subHeaderText) {
        this.mSubHeaderText = subHeaderText;
    }

    public String getSubHeaderText() {
        return mSubHeaderText;
    }
}
