/*
 * Groups history rows by claimant: a section starts at the first row of each claimant id and is
 * headed by that row's claimant display name.
 */
package ca.galravik.mobileclaims.main.history.row.builder;

import ca.galravik.mobileclaims.main.history.row.HeaderClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

public class ClaimantSortHistoryRowBuilder<D extends HistoryRowInfo> extends HistoryRowBuilder<D> {
    public ClaimantSortHistoryRowBuilder(List<D> cardRowInfoList) {
        super(cardRowInfoList);
    }

    @Override
    protected MultiRowInfo createNewHeader(D historyRowInfo) {
        return new HeaderClaimHistoryRowInfo(historyRowInfo.getClaimantDisplayName());
    }

    @Override
    protected Object getUniqueId(D historyRowInfo) {
        // Lower-casing puts ids that differ only in letter case into one group, and a null
        // claimant id throws here.
        return historyRowInfo.getClaimantId().toLowerCase();
    }
}
