package ca.galravik.mobileclaims.common.base.search;

import java.io.Serializable;

/**
 * Search result items are Serializable so they can be passed along as they are
 */
public abstract class BaseSearchResultItem implements Serializable {
}
