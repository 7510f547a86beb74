/*
 * Lays out procedures with a letter header row, in the given header colour, before each run of
 * names that share a first letter.
 */
package ca.galravik.mobileclaims.main.mybenefit.factory;

import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.HeaderBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import java.util.LinkedList;
import java.util.List;

/**
 * Builder class to create a section of the Benefits list with the provided procedures
 */

public class ProcedureListSectionFactory extends BaseSectionFactory {
    public LinkedList<BenefitItem> createSection(List<BenefitProcedureItem> procedureList, int headerColor) {
        String currentLetter = "";
        LinkedList<BenefitItem> list = new LinkedList<>();
        for (BenefitProcedureItem item : procedureList) {
            // Empty names, or names starting with the current letter in either case, join the
            // current run without a header. For example, Apple, arch, Bite gives header A, Apple,
            // arch, header B, Bite. Runs follow input order, so a letter that returns later gets a
            // second header.
            if (!StringUtils.isNotEmpty(item.getProcedureName()) || item.getProcedureName().substring(0, 1).equalsIgnoreCase(currentLetter)) {
                list.add(createSelectableProcedureItem(item));
                continue;
            }
            currentLetter = item.getProcedureName().substring(0, 1);
            list.add(new HeaderBenefitItem(currentLetter, headerColor));
            list.add(createSelectableProcedureItem(item));
        }
        return list;
    }
}
