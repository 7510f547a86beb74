/*
 * Turns a list of payment breakdown parent rows into an expandable list. Normal parents open to
 * show labelled amount children, and divider parents draw only a horizontal line.
 * getParentViewType picks the view type from the item's class. That type decides which layout
 * onCreateParentViewHolder inflates and whether onBindParentViewHolder fills in a label and
 * amount. isParentViewType lets the base adapter tell the two parent types apart from the single
 * child type.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.claimstatus.model.BasePaymentBreakdownParentItem;
import ca.galravik.mobileclaims.main.claimstatus.model.ChildPaymentBreakdownItem;
import ca.galravik.mobileclaims.main.claimstatus.model.DividerPaymentBreakdownParentItem;
import ca.galravik.mobileclaims.main.claimstatus.model.ParentPaymentBreakdownItem;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.util.List;

public class PaymentBreakdownExpandableAdapter extends ExpandableRecyclerAdapter<BasePaymentBreakdownParentItem, ChildPaymentBreakdownItem, ParentViewHolder<BasePaymentBreakdownParentItem, ChildPaymentBreakdownItem>, ChildPaymentBreakdownViewHolder> {

    /**
     * Parent and child view type codes share one number space, so they must stay distinct:
     * isParentViewType treats any code other than CHILD_NORMAL as a parent.
     */
    private static final int PARENT_NORMAL = 0;
    private static final int PARENT_DIVIDER = 1;

    private static final int CHILD_NORMAL = 2;

    /**
     * The same list instance is handed to the base class, so getParentViewType looks up the same
     * item the base adapter shows at a given parent position.
     */
    private final List<BasePaymentBreakdownParentItem> mParentItems;

    public PaymentBreakdownExpandableAdapter(List<BasePaymentBreakdownParentItem> parentList) {
        super(parentList);

        mParentItems = parentList;
    }

    @Override
    public ParentViewHolder<BasePaymentBreakdownParentItem, ChildPaymentBreakdownItem> onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {

        if (viewType == PARENT_DIVIDER) {

            final View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.view_divider_horizontal, parentViewGroup, false);
            return new DividerParentPaymentBreakdownViewHolder(view);
        } else { // PARENT_NORMAL

            final View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.list_item_payment_breakdown_parent, parentViewGroup, false);
            return new ParentPaymentBreakdownViewHolder(view);
        }
    }

    @Override
    public ChildPaymentBreakdownViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {

        final View view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.list_item_payment_breakdown_child, childViewGroup, false);
        return new ChildPaymentBreakdownViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder<BasePaymentBreakdownParentItem, ChildPaymentBreakdownItem> parentViewHolder, int parentPosition, BasePaymentBreakdownParentItem parent) {

        // Divider rows get no binding because their layout holds no data. Any other parent is cast
        // to ParentPaymentBreakdownItem, so a new non-divider parent subclass would fail here with
        // a ClassCastException.
        final int parentViewType = getParentViewType(parentPosition);
        if (parentViewType == PARENT_NORMAL) {

            ParentPaymentBreakdownItem item = (ParentPaymentBreakdownItem) parent;
            ((ParentPaymentBreakdownViewHolder) parentViewHolder).populate(item.getLabel(), item.getAmount());
        }
    }

    @Override
    public void onBindChildViewHolder(ChildPaymentBreakdownViewHolder childViewHolder, int parentPosition, int childPosition, ChildPaymentBreakdownItem child) {
        childViewHolder.populate(child.getLabel(), child.getAmount());
    }

    @Override
    public int getParentViewType(int parentPosition) {

        BasePaymentBreakdownParentItem parent = mParentItems.get(parentPosition);
        // Example: for the list submitted, divider, paid, position 1 yields PARENT_DIVIDER and
        // positions 0 and 2 yield PARENT_NORMAL.
        if (parent instanceof DividerPaymentBreakdownParentItem) {
            return PARENT_DIVIDER;
        } else {
            return PARENT_NORMAL;
        }
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        return CHILD_NORMAL;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType != CHILD_NORMAL;
    }
}
