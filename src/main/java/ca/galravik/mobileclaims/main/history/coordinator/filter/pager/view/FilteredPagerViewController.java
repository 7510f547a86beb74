/*
 * Defines the calls the filtered pager presenter can make on its view: opening the filter screen
 * and setting the toolbar title and date range.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.view;

import ca.galravik.mobileclaims.common.base.ViewController;

import org.joda.time.LocalDate;

public interface FilteredPagerViewController extends ViewController {
  void startFilterScreen();

  void setTitle(int titleStringRes, LocalDate fromLocalDate, LocalDate toLocalDate);
}
