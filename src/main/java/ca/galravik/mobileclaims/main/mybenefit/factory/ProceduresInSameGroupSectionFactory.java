package ca.galravik.mobileclaims.main.mybenefit.factory;

import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import java.util.LinkedList;
import java.util.List;

/**
 * Builder class to create a section of the Benefits list with a button to open another screen listing
 * the Procedures in the same group of the provided BenefitProcedure
 */

public class ProceduresInSameGroupSectionFactory extends BaseSectionFactory {
    /**
     * Returns an empty list when there is no combined procedure list, so the caller can add the
     * result without checking.
     */
    public LinkedList<BenefitItem> createSection(BenefitProcedure procedureDetails) {
        LinkedList<BenefitItem> list = new LinkedList<>();

        List<BenefitProcedureItem> combinedBenefitProcedureList = procedureDetails.getCombinedBenefitProcedureList();
        if (combinedBenefitProcedureList != null && !combinedBenefitProcedureList.isEmpty()) {
            list.add(createSeeProceduresInSameGroupButton(combinedBenefitProcedureList, procedureDetails.getCombinedBenefitProceduresNumber()));
        }

        return list;
    }
}
