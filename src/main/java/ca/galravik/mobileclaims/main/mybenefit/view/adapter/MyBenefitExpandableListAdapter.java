/*
 * Shows benefit items as a two-level list in which each parent header expands to reveal its
 * children, with at most one parent open at a time. The library calls getChildViewType to pick a
 * child row kind from the item's class. It then calls onCreateChildViewHolder to inflate the
 * matching layout, and onBindChildViewHolder to fill it and wire clicks to the shared interaction
 * listener. The constructor installs an expand/collapse listener that stores the open parent's
 * position in mCurrentExpandedParentItem and collapses the previous parent whenever another one
 * opens.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InfoBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InstructionalTextBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.BenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.ButtonBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.InfoBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.InstructionalTextBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.ParentHeaderBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.SelectableBenefitViewHolder;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

public class MyBenefitExpandableListAdapter extends ExpandableRecyclerAdapter<ParentHeaderBenefitItem, BenefitItem, ParentHeaderBenefitViewHolder, BenefitViewHolder> {

    /**
     * Marks that no parent is open; adapter positions start at 0, so -1 cannot clash with a real
     * parent index.
     */
    private static final int NO_PARENT_EXPANDED_INDEX = -1;
    private final List<ParentHeaderBenefitItem> mParentItems;
    /**
     * Position of the single open parent, or NO_PARENT_EXPANDED_INDEX. It starts as "none" and is
     * written only by the listener callbacks in initSingularParentExpanded, never read back from
     * the library.
     */
    private int mCurrentExpandedParentItem = NO_PARENT_EXPANDED_INDEX;
    private final Context mContext;
    private final MyBenefitListInteractionListener mInteractionListener;

    //Parent Types
    private static final int PARENT_NORMAL = 0;
    //Child Types
    private static final int CHILD_INFO = 1;
    /**
     * Child view types must all differ from PARENT_NORMAL, because isParentViewType treats only 0
     * as a parent; a child type of 0 would be created and bound as a parent header.
     */
    private static final int CHILD_HEADER = 2;
    private static final int CHILD_SELECTABLE = 3;
    private static final int CHILD_BUTTON = 4;

    public MyBenefitExpandableListAdapter(Context context, List<ParentHeaderBenefitItem> parentList,
                                          MyBenefitListInteractionListener interactionListener) {
        super(parentList);
        mContext = context;
        mParentItems = parentList;
        mInteractionListener = interactionListener;

        // Registers the one-open-parent rule before any row can be expanded.
        initSingularParentExpanded();
    }

    @Override
    public ParentHeaderBenefitViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View parentView = LayoutInflater
                .from(parentViewGroup.getContext())
                .inflate(R.layout.list_item_my_benefit_parent_header, parentViewGroup, false);
        return new ParentHeaderBenefitViewHolder(parentView);
    }

    @Override
    public BenefitViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        BenefitViewHolder childViewHolder;

        // The viewType comes from getChildViewType, so each case here must match a value returned
        // there.
        switch (viewType) {
            case CHILD_HEADER:
                View headerView = LayoutInflater.from(childViewGroup.getContext())
                        .inflate(R.layout.list_item_my_benefit_child_header, childViewGroup, false);
                childViewHolder = new InstructionalTextBenefitViewHolder(headerView);
                break;
            case CHILD_SELECTABLE:
                View selectableView = LayoutInflater.from(childViewGroup.getContext())
                        .inflate(R.layout.list_item_my_benefit_child_selectable, childViewGroup, false);
                childViewHolder = new SelectableBenefitViewHolder(selectableView);
                break;
            case CHILD_BUTTON:
                View btnView = LayoutInflater.from(childViewGroup.getContext())
                        .inflate(R.layout.list_item_my_benefit_child_button, childViewGroup, false);
                childViewHolder = new ButtonBenefitViewHolder(btnView);
                break;
            case CHILD_INFO:
            // Any unknown type falls back to the info row, so a child type added to
            // getChildViewType without a case here still inflates, but with the info layout.
            default:
                View infoView = LayoutInflater.from(childViewGroup.getContext())
                        .inflate(R.layout.list_item_my_benefit_child_info, childViewGroup, false);
                childViewHolder = new InfoBenefitViewHolder(infoView);
                break;
        }

        return childViewHolder;
    }

    @Override
    public void onBindParentViewHolder(ParentHeaderBenefitViewHolder parentViewHolder, int parentPosition, ParentHeaderBenefitItem parent) {
        // Every parent title is drawn in the app_black color resource, read from mContext's
        // resources on each bind.
        parentViewHolder.populate(parent.getTitle(), mContext.getResources().getColor(R.color.app_black));
    }

    @Override
    public void onBindChildViewHolder(BenefitViewHolder childViewHolder, int parentPosition, int childPosition, final BenefitItem childObject) {
        // The item's class picks the branch, and the first matching branch wins.
        if (childObject instanceof InstructionalTextBenefitItem && childViewHolder instanceof InstructionalTextBenefitViewHolder) {
            InstructionalTextBenefitItem headerBenefitItem = (InstructionalTextBenefitItem) childObject;
            ((InstructionalTextBenefitViewHolder) childViewHolder).populate(headerBenefitItem.getHeaderText());
        } else if (childObject instanceof SelectableProcedureBenefitItem) {
            // The holder cast relies on getChildViewType having returned CHILD_SELECTABLE for this
            // same item, so that mapping and this branch must change together.
            SelectableProcedureBenefitItem selectableItem = (SelectableProcedureBenefitItem) childObject;
            ((SelectableBenefitViewHolder) childViewHolder).populate(selectableItem.getSelectableText(), v -> mInteractionListener.onSelectableItemClick(selectableItem));
        } else if (childObject instanceof SubCategoryGroupButtonBenefitItem) {
            // The cast to ButtonBenefitViewHolder holds only when the item is also a
            // ButtonBenefitItem, since only that makes getChildViewType return CHILD_BUTTON. The
            // click lambda captures the item itself, so the listener receives the object bound to
            // this row rather than one looked up by position at click time.
            SubCategoryGroupButtonBenefitItem subCategoryButtonItem = (SubCategoryGroupButtonBenefitItem) childObject;
            ((ButtonBenefitViewHolder) childViewHolder).populate(subCategoryButtonItem.getButtonText(mContext),
                    v -> mInteractionListener.onSubCategoryGroupButtonItemClick(subCategoryButtonItem));
        } else if (childObject instanceof SubCategoryProceduresButtonBenefitItem) {
            SubCategoryProceduresButtonBenefitItem subCategoryButtonItem = (SubCategoryProceduresButtonBenefitItem) childObject;
            ((ButtonBenefitViewHolder) childViewHolder).populate(subCategoryButtonItem.getButtonText(mContext),
                    v -> mInteractionListener.onSubCategoryProceduresButtonItemClick(subCategoryButtonItem));
        } else if (childObject instanceof InfoBenefitItem && childViewHolder instanceof InfoBenefitViewHolder) {
            // Items that match no branch are left unpopulated by this method.
            InfoBenefitItem infoBenefitItem = (InfoBenefitItem) childObject;
            ((InfoBenefitViewHolder) childViewHolder).populate(infoBenefitItem.getHeadingText(), infoBenefitItem.getInfoText());
        }
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == PARENT_NORMAL;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        return PARENT_NORMAL;
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Reads the item directly from the parent list given to the constructor, using the
        // parent's index and the child's index within that parent's getChildList.
        BenefitItem benefitItem = mParentItems.get(parentPosition).getChildList().get(childPosition);
        // When a class matches more than one check, the first match decides the type, and so the
        // layout.
        if (benefitItem instanceof InstructionalTextBenefitItem) {
            return CHILD_HEADER;
        } else if (benefitItem instanceof SelectableProcedureBenefitItem) {
            return CHILD_SELECTABLE;
        } else if (benefitItem instanceof ButtonBenefitItem) {
            return CHILD_BUTTON;
        } else {
            return CHILD_INFO;
        }
    }

    /**
     * Ensures no more than one parent is expanded at any given time
     */
    private void initSingularParentExpanded() {
        setExpandCollapseListener(new ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
                // Closes the previously open parent before recording the new one. For example,
                // opening parent 3 while parent 1 is open leaves only 3 open, with the field
                // holding 3.
                if (isAnyParentExpanded()) {
                    collapseParent(getCurrentExpandedParent());
                }
                // Written last, so the new position is the value that stays stored even if
                // collapseParent above triggers onParentCollapsed and resets the field.
                setParentExpanded(parentPosition);
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
                // Clears the tracker without checking which parent closed; after the single open
                // parent closes, the field is back at -1.
                setNoParentExpanded();
            }
        });
    }

    private int getCurrentExpandedParent() {
        return mCurrentExpandedParentItem;
    }

    private boolean isAnyParentExpanded() {
        return mCurrentExpandedParentItem != NO_PARENT_EXPANDED_INDEX;
    }

    private void setParentExpanded(int expandedParentIndex) {
        mCurrentExpandedParentItem = expandedParentIndex;
    }

    private void setNoParentExpanded() {
        setParentExpanded(NO_PARENT_EXPANDED_INDEX);
    }

}
