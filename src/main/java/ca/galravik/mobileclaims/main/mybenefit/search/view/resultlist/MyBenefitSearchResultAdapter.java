/*
 * Turns a mixed list of BaseSearchResultItem objects into RecyclerView rows of four kinds: section
 * headers, procedures, subcategories and a fallback row for anything else. getItemViewType picks a
 * view type from the item's class, and onCreateViewHolder inflates the matching layout and holder
 * for that type. onBindViewHolder then fills a holder only when both holder and item are of the
 * matching kind. Procedure and subcategory rows get click listeners that hand the bound item to
 * the MyBenefitSearchResultInteractionListener given at construction.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.search.model.HeaderBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.ProcedureBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.SubCategoryBenefitSearchResultItem;

import java.util.List;

public class MyBenefitSearchResultAdapter extends RecyclerView.Adapter<BaseSearchResultViewHolder> {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; they only need to differ
     * from one another.
     */
    private static final int HEADER_ITEM_TYPE = 0;
    private static final int PROCEDURE_ITEM_TYPE = 1;
    private static final int SUBCATEGORY_ITEM_TYPE = 2;
    private static final int ZERO_ITEM_TYPE = 3;

    /**
     * Used only to look up claim-type icon resources while binding subcategory rows.
     */
    private final Context mContext;

    /**
     * Kept by reference, not copied; getItemCount and both lookups by position read it directly,
     * so it must not change without the adapter being notified.
     */
    private List<BaseSearchResultItem> mResultList;
    private MyBenefitSearchResultInteractionListener mInteractionListener;

    public MyBenefitSearchResultAdapter(
            Context context,
            List<BaseSearchResultItem> resultList,
            MyBenefitSearchResultInteractionListener interactionListener) {
        mContext = context;
        mResultList = resultList;
        mInteractionListener = interactionListener;
    }

    @Override
    public BaseSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final BaseSearchResultViewHolder holder;

        View view;

        switch (viewType) {
            case HEADER_ITEM_TYPE:
                // Passing false for attachToRoot leaves attaching the row to the RecyclerView, as
                // the adapter contract requires.
                view = inflater.inflate(R.layout.list_item_my_benefit_search_result_header, parent, false);
                holder = new HeaderBenefitSearchResultViewHolder(view);
                break;

            case PROCEDURE_ITEM_TYPE:
                view = inflater.inflate(R.layout.list_item_my_benefit_search_result_procedure, parent, false);
                holder = new ProcedureBenefitSearchResultViewHolder(view);
                break;

            case SUBCATEGORY_ITEM_TYPE:
                view = inflater.inflate(R.layout.list_item_my_benefit_search_result_subcategory, parent, false);
                holder = new SubCategoryBenefitSearchResultViewHolder(view);
                break;

            // ZERO_ITEM_TYPE and any unrecognised type land here, giving a no-results row with
            // nothing to bind.
            default:
                view = inflater.inflate(R.layout.list_item_my_benefit_search_no_results, parent, false);
                holder = new ZeroBenefitSearchResultViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseSearchResultViewHolder holder, int position) {
        // Each branch checks the item's class as well as the holder's, so a mismatched pair is
        // left unbound rather than causing a ClassCastException; the zero-result holder matches no
        // branch and is never populated.
        final BaseSearchResultItem modelItem = mResultList.get(position);

        if (holder instanceof ProcedureBenefitSearchResultViewHolder) {
            if (modelItem instanceof ProcedureBenefitSearchResultItem) {
                final ProcedureBenefitSearchResultItem procedureItem = (ProcedureBenefitSearchResultItem) modelItem;
                ProcedureBenefitSearchResultViewHolder procedureHolder = (ProcedureBenefitSearchResultViewHolder) holder;

                // A new listener is made on every bind and captures this position's item, so a
                // recycled holder always reports the item it currently shows.
                procedureHolder.populate(procedureItem.getProcedureName(), view -> mInteractionListener.onProcedureItemClick(procedureItem));
            }
        } else if (holder instanceof SubCategoryBenefitSearchResultViewHolder) {
            if (modelItem instanceof SubCategoryBenefitSearchResultItem) {
                final SubCategoryBenefitSearchResultItem subCategoryItem = (SubCategoryBenefitSearchResultItem) modelItem;
                SubCategoryBenefitSearchResultViewHolder subCategoryHolder = (SubCategoryBenefitSearchResultViewHolder) holder;

                // The claim type decides both the small icon and the circle background drawn
                // behind it.
                final ClaimTypeUIInfo claimTypeUiInfo = UIUtils.getClaimTypeUiInfo(subCategoryItem.getClaimType(), mContext);

                subCategoryHolder.populate(subCategoryItem.getSubCategoryName(),
                        claimTypeUiInfo.getSmallIconId(),
                        claimTypeUiInfo.getCircleResId(),
                        view -> mInteractionListener.onSubCategoryItemClick(subCategoryItem));
            }
        } else if (holder instanceof HeaderBenefitSearchResultViewHolder) {
            if (modelItem instanceof HeaderBenefitSearchResultItem) {
                final HeaderBenefitSearchResultItem headerItem = (HeaderBenefitSearchResultItem) modelItem;
                HeaderBenefitSearchResultViewHolder headerHolder = (HeaderBenefitSearchResultViewHolder) holder;

                headerHolder.populate(headerItem.getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first match wins; anything else, including a null item
        // since instanceof is false for null, maps to ZERO_ITEM_TYPE. For example, a list of
        // header, procedure, subcategory and one other item gives types 0, 1, 2 and 3.
        final BaseSearchResultItem modelItem = mResultList.get(position);

        int viewType;

        if (modelItem instanceof SubCategoryBenefitSearchResultItem) {
            viewType = SUBCATEGORY_ITEM_TYPE;
        } else if (modelItem instanceof ProcedureBenefitSearchResultItem) {
            viewType = PROCEDURE_ITEM_TYPE;
        } else if (modelItem instanceof HeaderBenefitSearchResultItem) {
            viewType = HEADER_ITEM_TYPE;
        } else {
            viewType = ZERO_ITEM_TYPE;
        }

        return viewType;
    }
}
