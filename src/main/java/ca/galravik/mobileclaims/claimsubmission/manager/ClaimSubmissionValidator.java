/*
 * Answers rule questions about a claim from its procedure code. It holds no state beyond a fixed
 * set of codes.
 */
package ca.galravik.mobileclaims.claimsubmission.manager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Tells the rules of a claim that depend on its procedure codes.
 */
public class ClaimSubmissionValidator {

    /**
     * Procedure codes of hospital stays, claimed by the number of days instead of a duration.
     */
    private static final Set<String> HOSPITAL_PROCEDURE_CODES = new HashSet<>(Arrays.asList("HOSP"));

    @Inject
    public ClaimSubmissionValidator() {
    }

    public boolean isHospitalClaim(String procedureCode) {
        // Only exact, case-sensitive matches count. A null code gives false, because
        // HashSet.contains accepts null.
        return HOSPITAL_PROCEDURE_CODES.contains(procedureCode);
    }
}
