/*
 * Turns sets of filter values into Swagger CSVParams, returning null rather than an empty
 * CSVParams when the set is empty. Status and claim type sets are first mapped to their int codes
 * as Strings, while claimant id Strings are used as they are. Values keep the set's iteration
 * order.
 */
package ca.galravik.mobileclaims.common.network;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;

import com.dalrirex.health.api.CollectionFormats;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CsvParamConverter {

    @Inject
    public CsvParamConverter() {
    }

    public CollectionFormats.CSVParams convertPredeterminationStatus(final Set<PredeterminationStatus> predeterminationStatusSet) {
        // Null input is not checked and fails at isEmpty with a NullPointerException.
        if (predeterminationStatusSet.isEmpty()) {
            return null;
        }

        List<String> statusRequestValues = new ArrayList<>();
        for (final PredeterminationStatus predeterminationStatus : predeterminationStatusSet) {
            // For example, {APPROVED, REJECTED} gives the Strings "1" and "2", in the set's
            // iteration order.
            statusRequestValues.add(String.valueOf(predeterminationStatus.getIntValue()));
        }
        return new CollectionFormats.CSVParams(new ArrayList<>(statusRequestValues));
    }

    public CollectionFormats.CSVParams convertClaimStatus(final Set<ClaimStatus> claimStatusSet) {
        if (claimStatusSet.isEmpty()) {
            return null;
        }

        List<String> statusRequestValues = new ArrayList<>();
        for (final ClaimStatus claimStatus : claimStatusSet) {
            // IN_REVIEW contributes "3", APPROVED "1" and REJECTED "2".
            statusRequestValues.add(String.valueOf(claimStatus.getIntValue()));
        }
        return new CollectionFormats.CSVParams(new ArrayList<>(statusRequestValues));
    }

    public CollectionFormats.CSVParams convertClaimType(final Set<ClaimType> claimTypeSet) {
        if (claimTypeSet.isEmpty()) {
            return null;
        }

        List<String> claimTypeRequestValues = new ArrayList<>();
        for (final ClaimType claimType : claimTypeSet) {
            // Claim types contribute their getRequestId value rather than a ProgressStatus code.
            claimTypeRequestValues.add(String.valueOf(claimType.getRequestId()));
        }
        return new CollectionFormats.CSVParams(new ArrayList<>(claimTypeRequestValues));
    }

    public CollectionFormats.CSVParams convert(final Set<String> claimantIdSet) {
        if (claimantIdSet.isEmpty()) {
            return null;
        }

        // Ids need no mapping; copying them into an ArrayList gives CSVParams a List built from
        // the set.
        return new CollectionFormats.CSVParams(new ArrayList<>(claimantIdSet));
    }
}
