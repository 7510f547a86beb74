/*
 * Turns an ordered list of history rows into the flat row list for a recycler view. Subclasses
 * supply a grouping key and a header for each group, and build() walks the list once, adding a
 * divider and a header at each new key, then puts a totals box first. A key that reappears after
 * another key opens no new section, so the rows should arrive ordered by key. build() also writes
 * bottom-divider flags onto the rows it is given and keeps the last row in a field.
 */
package ca.galravik.mobileclaims.main.history.row.builder;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.adapter.DrawableRowInfo;
import ca.galravik.mobileclaims.main.history.row.BalanceBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.row.SubmittedBalanceBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.ClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.common.model.progress.ProgressStatus;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class HistoryRowBuilder<D extends HistoryRowInfo> {
    private static final String TAG = "RowBuilder";

    private final List<D> mHistoryRowInfoList;
    private final BalanceBoxOption mBalanceBoxOption;
    /**
     * Last row added to the output; when the next group starts, its bottom divider is turned off
     * because a divider row follows it.
     */
    private HistoryRowInfo mPrevHistoryRowInfo;

    public HistoryRowBuilder(List<D> historyRowInfoList) {
        this(historyRowInfoList, BalanceBoxOption.SUBMITTED_AND_PAID);
    }

    public HistoryRowBuilder(List<D> historyRowInfoList, BalanceBoxOption balanceBoxOption) {
        mHistoryRowInfoList = historyRowInfoList;
        mBalanceBoxOption = balanceBoxOption;
    }

    public List<MultiRowInfo> build() {

        List<MultiRowInfo> list = new LinkedList<>();
        // Holds the keys seen so far. add() returns false for a repeat, so only the first row of
        // each key opens a section, and a null key counts as one key like any other.
        Set uniqueIds = new HashSet();
        float paidTotal = 0.0F;
        float totalCharges = 0.0F;
        float totalPaidHcsa = 0.0F;
        boolean forHcsaFilter = false;
        for (D historyRowInfo : mHistoryRowInfoList) {
            if (uniqueIds.add(getUniqueId(historyRowInfo))) {
                // Runs from the second group on. For keys A, A, B the output is header A, row1,
                // row2, divider, header B, row3, with row2's bottom divider hidden.
                if (uniqueIds.size() > 1) {
                    list.add(new DrawableRowInfo(R.layout.view_divider_claim_history));
                    mPrevHistoryRowInfo.setShowBottomDivider(false);
                }
                MultiRowInfo header = createNewHeader(historyRowInfo);
                // A subclass may return null to skip the header while still getting the divider
                // between groups.
                if (header != null) {
                    list.add(header);
                }
            }

            mPrevHistoryRowInfo = historyRowInfo;
            list.add(historyRowInfo);

            // Submitted amounts are summed for every row whatever its status.
            totalCharges += historyRowInfo.getSubmittedTotal();


            // Reassigned for each row, so after the loop it holds the last row's value, and that
            // value is passed to the balance box.
            if (historyRowInfo instanceof ClaimHistoryRowInfo && ((ClaimHistoryRowInfo) historyRowInfo).getForHcsaFilter()) {
                forHcsaFilter = true;
            } else {
                forHcsaFilter = false;
            }

            // only approved rows count towards the paid totals
            if (!(historyRowInfo.getStatus() == ProgressStatus.APPROVED)) {
                continue;
            } else if (!forHcsaFilter) {
                paidTotal += historyRowInfo.getPayableTotal();
            } else {
                paidTotal += historyRowInfo.getPayableTotal();
                totalPaidHcsa += ((ClaimHistoryRowInfo) historyRowInfo).getPaidHcsaAmount();
            }
        }


        // The box is inserted at index 0, above every header and row, and only when the user's
        // configuration allows totals; NONE adds nothing.
        if (AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration()
                .isClaimHistoryTotalsViewable()) {
            if (mBalanceBoxOption == BalanceBoxOption.SUBMITTED_AND_PAID) {
                list.add(0, new BalanceBoxRowInfo(paidTotal, totalCharges, totalPaidHcsa, forHcsaFilter));
            } else if (mBalanceBoxOption == BalanceBoxOption.SUBMITTED_ONLY) {
                list.add(0, new SubmittedBalanceBoxRowInfo(totalCharges));
            }
        }
        return list;
    }

    protected abstract MultiRowInfo createNewHeader(D t);

    protected abstract Object getUniqueId(D t);

    protected enum BalanceBoxOption {
        NONE,
        SUBMITTED_ONLY,
        SUBMITTED_AND_PAID
    }
}
