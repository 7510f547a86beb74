/*
 * Orders benefit header items by the natural compareTo order of their titles; a null title on the
 * first item throws a NullPointerException.
 */
package ca.galravik.mobileclaims.common.comparators;

import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;

import java.util.Comparator;

public class ParentHeaderBenefitItemComparator  implements Comparator<ParentHeaderBenefitItem> {

    /**
     * Orders ParentHeaderBenefitItems by their title.
     */

    @Override
    public int compare(ParentHeaderBenefitItem parentA, ParentHeaderBenefitItem parentB) {
        return parentA.getTitle().compareTo(parentB.getTitle());
    }
}
