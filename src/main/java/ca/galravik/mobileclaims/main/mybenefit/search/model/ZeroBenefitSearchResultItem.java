/*
 * A marker row used when a search yields nothing to list.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.model;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;

public class ZeroBenefitSearchResultItem extends BaseSearchResultItem {}
