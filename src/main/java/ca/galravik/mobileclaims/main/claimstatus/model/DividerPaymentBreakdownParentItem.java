/*
 * A parent row that has no children and starts collapsed. Each getChildList call returns a new
 * empty list, so anything added to it is not kept.
 */
package ca.galravik.mobileclaims.main.claimstatus.model;

import java.util.ArrayList;
import java.util.List;

public class DividerPaymentBreakdownParentItem extends BasePaymentBreakdownParentItem {

    @Override
    public List<ChildPaymentBreakdownItem> getChildList() {
        return new ArrayList<>();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
