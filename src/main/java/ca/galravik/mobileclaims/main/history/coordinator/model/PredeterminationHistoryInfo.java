/*
 * Carries one PredeterminationListInner as a HistoryInfo entry and exposes it through a getter.
 * The reference is set once in the constructor and never replaced.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

public class PredeterminationHistoryInfo extends HistoryInfo {

    private final PredeterminationListInner mPredeterminationListInner;

    public PredeterminationHistoryInfo(PredeterminationListInner predeterminationListInner) {
        mPredeterminationListInner = predeterminationListInner;
    }

    public PredeterminationListInner getPredeterminationListInner() {
        return mPredeterminationListInner;
    }
}
