/*
 * Adds fast-scroll section labels to the flat benefit list. The FastScrollRecyclerView asks
 * getSectionName for a row position and shows the first letter of that row's text, upper-cased.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.adapter;

import android.content.Context;

import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.HeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

public class MyBenefitFlatFastScrollListAdapter extends MyBenefitFlatListAdapter implements FastScrollRecyclerView.SectionedAdapter {

    public MyBenefitFlatFastScrollListAdapter(Context context, List<BenefitItem> detailItems, final MyBenefitListInteractionListener listInteractionListener) {
        super(context, detailItems, listInteractionListener);
    }

    @Override
    public String getSectionName(int position) {
        BenefitItem benefitItem = mDetailItems.get(position);
        if (benefitItem instanceof SelectableProcedureBenefitItem) {
            SelectableProcedureBenefitItem procedureItem = (SelectableProcedureBenefitItem)benefitItem;
            // For example, "root canal" yields "R". The text needs at least one character, because
            // substring(0, 1) throws on an empty string.
            return procedureItem.getSelectableText().substring(0, 1).toUpperCase();
        } else if (benefitItem instanceof HeaderBenefitItem) {
            HeaderBenefitItem headerItem = (HeaderBenefitItem)benefitItem;
            return headerItem.getTitle().substring(0, 1).toUpperCase();
        }

        // Rows that are neither procedures nor headers get an empty label.
        return "";
    }

}
