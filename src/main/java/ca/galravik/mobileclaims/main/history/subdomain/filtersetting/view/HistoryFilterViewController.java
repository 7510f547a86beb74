/*
 * Operations the filter presenter needs from the filter screen: show or hide sections, fill and
 * read the form, move and limit the date fields, control submit and close the screen.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterBuilder;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.List;

import org.joda.time.LocalDate;

public interface HistoryFilterViewController extends ViewController {

    void showStatusContainer(boolean isShown);

    void showStatusInReview(boolean isShown);

    LocalDate getStartInputFieldLocalDate();

    LocalDate getEndInputFieldLocalDate();

    void updateView(FilterInfo filterInfo, List<Claimant> allClaimantList);

    void enableSubmitButton(boolean isEnabled);

    void finishViewSuccess();

    void showSpecificPeriodInputFields(boolean isShown);

    /**
     * Throws InvalidFilterException when the current input cannot form a filter. The presenter
     * calls it both to test the form and to get the filter to save.
     */
    FilterInfo getFilterInfo() throws FilterBuilder.InvalidFilterException;

    void fullScrollDown();

    void setPeriod(LocalDate from, LocalDate to);

    void showClaimantList(boolean isShown);

    void showClaimType(boolean isShown);

    /**
     * The limit is in epoch milliseconds, and DatePickerDialogFragment.INVALID_RANGE is passed to
     * remove it.
     */
    void setStartDateMaxRange(long millis);

    /**
     * Same units and clearing value as setStartDateMaxRange.
     */
    void setEndDateMinRange(long millis);

    void showRejectStatusOptionForHcsaFilter(boolean isShown);
}
