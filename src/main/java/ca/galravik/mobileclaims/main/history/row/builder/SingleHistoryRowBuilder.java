/*
 * Builds a headerless list of rows with a submitted-only totals box, then puts a show-all-claims
 * row at the very top, above that box.
 */
package ca.galravik.mobileclaims.main.history.row.builder;

import ca.galravik.mobileclaims.main.history.coordinator.single.row.ShowAllClaimsRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

public class SingleHistoryRowBuilder<D extends HistoryRowInfo> extends HistoryRowBuilder<D> {

    public SingleHistoryRowBuilder(List<D> historyRowInfos) {
        super(historyRowInfos, HistoryRowBuilder.BalanceBoxOption.SUBMITTED_ONLY);
    }

    @Override
    public List<MultiRowInfo> build() {
        List<MultiRowInfo> rows = super.build();
        rows.add(0, new ShowAllClaimsRowInfo());
        return rows;
    }

    @Override
    protected MultiRowInfo createNewHeader(D t) {
        return null;
    }

    /**
     * Every row maps to the same null key, so the base builder sees a single group: it adds no
     * divider, and the null header is skipped.
     */
    @Override
    protected Object getUniqueId(D t) {
        return null;
    }
}
