package ca.galravik.mobileclaims.main.mybenefit.factory;

import android.content.Context;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InstructionalTextBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;

import java.util.LinkedList;
import java.util.List;

/**
 * Builder class to create a section of the Benefits list with a title and the provided
 * Procedures under the BenefitSubcategory, plus a button to see all Procedures when the
 * provided list reaches the maximum displayed count
 */

public class ProceduresUnderSubCategorySectionFactory extends BaseSectionFactory {
    private final Context mContext;

    public ProceduresUnderSubCategorySectionFactory(Context context) {
        mContext = context;
    }

    /**
     * Returns an empty list when there are no procedures, so no header is shown alone. When the
     * list holds maxDisplayed items or more, a see all button is appended, on the assumption that
     * the list was cut off at that size.
     */
    public LinkedList<BenefitItem> createSection(BenefitSubcategory subcategoryDetails,
                                                 List<BenefitProcedureItem> proceduresUnderSubcategory,
                                                 int maxDisplayed) {
        LinkedList<BenefitItem> list = new LinkedList<>();
        if (proceduresUnderSubcategory != null && !proceduresUnderSubcategory.isEmpty()) {
            list.add(new InstructionalTextBenefitItem(mContext.getString(R.string.mybenefits_coveredprocedures_header)));
            for (BenefitProcedureItem procedureItem : proceduresUnderSubcategory) {
                list.add(createSelectableProcedureItem(procedureItem));
            }

            // The test is at least, not more than: with maxDisplayed 5 and exactly 5 procedures
            // the button still appears, since there may be more on the server.
            if (proceduresUnderSubcategory.size() >= maxDisplayed) {
                list.add(createSeeAllProceduresInSubCategoryButton(subcategoryDetails));
            }
        }

        return list;
    }
}
