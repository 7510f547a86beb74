/*
 * Shows benefit items as one flat RecyclerView list with six row kinds, each item picking its row
 * by class. getItemViewType maps the item at a position to a ROW_ constant, and onCreateViewHolder
 * inflates the layout for that constant. onBindViewHolder fills the holder and attaches click
 * lambdas that report the bound item to the shared MyBenefitListInteractionListener. The item
 * list, context and listener are protected so subclasses can read them, as the fast-scroll
 * subclass does for section names.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.HeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InfoBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InformationalTextBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InstructionalTextBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.BenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.ButtonBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.HeaderBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.InfoBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.InformationalTextBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.InstructionalTextBenefitViewHolder;
import ca.galravik.mobileclaims.main.mybenefit.view.viewholder.SelectableBenefitViewHolder;

import java.util.List;

public class MyBenefitFlatListAdapter extends RecyclerView.Adapter<BenefitViewHolder> {
    /**
     * Held by reference and read on every count, type and bind call. After its contents change,
     * the owner must notify the adapter for the RecyclerView to redraw.
     */
    protected final List<BenefitItem> mDetailItems;
    protected final Context mContext;
    protected final MyBenefitListInteractionListener mInteractionListener;

    // View Types
    private static final int ROW_INFO = 0;
    /**
     * These values only need to be distinct and to agree between getItemViewType and
     * onCreateViewHolder; RecyclerView uses them to decide which recycled holders can be reused
     * for a row.
     */
    private static final int ROW_INSTRUCTIONAL_HEADER = 1;
    private static final int ROW_SELECTABLE = 2;
    private static final int ROW_BUTTON = 3;
    private static final int ROW_HEADER = 4;
    private static final int ROW_INFORMATIONAL_TEXT = 5;

    public MyBenefitFlatListAdapter(Context context, List<BenefitItem> detailItems, final MyBenefitListInteractionListener listInteractionListener) {
        mContext = context;
        mDetailItems = detailItems;
        mInteractionListener = listInteractionListener;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BenefitViewHolder benefitViewHolder;

        // A single inflater serves every case. It is taken from the parent's context, so layouts
        // inflate with the RecyclerView's theme.
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ROW_INFO:
                View infoView = viewInflater.inflate(R.layout.list_item_my_benefit_child_info, parent, false);
                benefitViewHolder = new InfoBenefitViewHolder(infoView);
                break;
            case ROW_INSTRUCTIONAL_HEADER:
                View headerView = viewInflater.inflate(R.layout.list_item_my_benefit_child_header, parent, false);
                benefitViewHolder = new InstructionalTextBenefitViewHolder(headerView);
                break;
            case ROW_SELECTABLE:
                View selectableView = viewInflater.inflate(R.layout.list_item_my_benefit_child_selectable, parent, false);
                benefitViewHolder = new SelectableBenefitViewHolder(selectableView);
                break;
            case ROW_BUTTON:
                View btnView = viewInflater.inflate(R.layout.list_item_my_benefit_child_button, parent, false);
                benefitViewHolder = new ButtonBenefitViewHolder(btnView);
                break;
            case ROW_INFORMATIONAL_TEXT:
                View informationalView = viewInflater.inflate(R.layout.list_item_my_benefit_informational, parent, false);
                benefitViewHolder = new InformationalTextBenefitViewHolder(informationalView);
                break;
            case ROW_HEADER:
            // Unknown types fall through to the header layout, matching the final fallback in
            // getItemViewType.
            default:
                View benefitHeaderView = viewInflater.inflate(R.layout.list_item_my_benefit_header, parent, false);
                benefitViewHolder = new HeaderBenefitViewHolder(benefitHeaderView);
                break;
        }

        return benefitViewHolder;
    }

    @Override
    public void onBindViewHolder(BenefitViewHolder benefitViewHolder, int itemPosition) {
        // Each branch checks both the item class and the holder class, so an item paired with a
        // holder of another kind is skipped rather than cast.
        BenefitItem benefitItem = mDetailItems.get(itemPosition);

        if (benefitItem instanceof InstructionalTextBenefitItem && benefitViewHolder instanceof InstructionalTextBenefitViewHolder) {
            InstructionalTextBenefitItem headerBenefitItem = (InstructionalTextBenefitItem) benefitItem;
            ((InstructionalTextBenefitViewHolder) benefitViewHolder).populate(headerBenefitItem.getHeaderText());
        } else if (benefitItem instanceof SelectableProcedureBenefitItem && benefitViewHolder instanceof SelectableBenefitViewHolder) {
            final SelectableProcedureBenefitItem selectableItem = (SelectableProcedureBenefitItem) benefitItem;
            ((SelectableBenefitViewHolder) benefitViewHolder).populate(selectableItem.getSelectableText(), v -> mInteractionListener.onSelectableItemClick(selectableItem));
        } else if (benefitItem instanceof SubCategoryGroupButtonBenefitItem && benefitViewHolder instanceof ButtonBenefitViewHolder) {
            final SubCategoryGroupButtonBenefitItem subCategoryGroupButtonItem = (SubCategoryGroupButtonBenefitItem) benefitItem;
            ((ButtonBenefitViewHolder) benefitViewHolder).populate(subCategoryGroupButtonItem.getButtonText(mContext),
                    v -> mInteractionListener.onSubCategoryGroupButtonItemClick(subCategoryGroupButtonItem));
        } else if (benefitItem instanceof ProcedureGroupButtonBenefitItem && benefitViewHolder instanceof ButtonBenefitViewHolder) {
            final ProcedureGroupButtonBenefitItem procedureGroupButtonItem = (ProcedureGroupButtonBenefitItem) benefitItem;
            ((ButtonBenefitViewHolder) benefitViewHolder).populate(procedureGroupButtonItem.getButtonText(mContext),
                    v -> mInteractionListener.onProcedureGroupButtonItemClick(procedureGroupButtonItem));
        } else if (benefitItem instanceof SubCategoryProceduresButtonBenefitItem && benefitViewHolder instanceof ButtonBenefitViewHolder) {
            final SubCategoryProceduresButtonBenefitItem subCategoryProceduresItem = (SubCategoryProceduresButtonBenefitItem) benefitItem;
            ((ButtonBenefitViewHolder) benefitViewHolder).populate(subCategoryProceduresItem.getButtonText(mContext),
                    v -> mInteractionListener.onSubCategoryProceduresButtonItemClick(subCategoryProceduresItem));
        } else if (benefitItem instanceof InfoBenefitItem && benefitViewHolder instanceof InfoBenefitViewHolder) {
            InfoBenefitItem infoBenefitItem = (InfoBenefitItem) benefitItem;
            ((InfoBenefitViewHolder) benefitViewHolder).populate(infoBenefitItem.getHeadingText(), infoBenefitItem.getInfoText());
        } else if (benefitItem instanceof InformationalTextBenefitItem && benefitViewHolder instanceof InformationalTextBenefitViewHolder) {
            InformationalTextBenefitItem informationalTextBenefitItem = (InformationalTextBenefitItem) benefitItem;
            ((InformationalTextBenefitViewHolder) benefitViewHolder).populate(informationalTextBenefitItem.getInstructionalText());
        } else if (benefitItem instanceof HeaderBenefitItem && benefitViewHolder instanceof HeaderBenefitViewHolder) {
            HeaderBenefitItem headerBenefitItem = (HeaderBenefitItem) benefitItem;
            ((HeaderBenefitViewHolder) benefitViewHolder).populate(headerBenefitItem.getTitle(), headerBenefitItem.getTitleColor());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that binding and typing index into, so positions stay consistent
        // between the two.
        return mDetailItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        BenefitItem benefitItem = mDetailItems.get(position);

        // When an item matches more than one class, the first check wins; for example, any
        // ButtonBenefitItem becomes ROW_BUTTON before the info checks are reached.
        if (benefitItem instanceof InstructionalTextBenefitItem) {
            return ROW_INSTRUCTIONAL_HEADER;
        } else if (benefitItem instanceof SelectableProcedureBenefitItem) {
            return ROW_SELECTABLE;
        } else if (benefitItem instanceof ButtonBenefitItem) {
            return ROW_BUTTON;
        } else {
            // Anything that is neither info nor informational text becomes ROW_HEADER, so every
            // item gets some row. If such an item is not a HeaderBenefitItem, onBindViewHolder
            // finds no matching branch and leaves the row unpopulated.
            if (benefitItem instanceof InfoBenefitItem) {
                return ROW_INFO;
            } else if (benefitItem instanceof InformationalTextBenefitItem) {
                return ROW_INFORMATIONAL_TEXT;
            } else {
                return ROW_HEADER;
            }
        }
    }

}
