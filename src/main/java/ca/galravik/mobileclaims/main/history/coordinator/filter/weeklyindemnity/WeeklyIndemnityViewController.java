/*
 * Defines the calls WeeklyIndemnityPresenter makes on its view: showing the list or the empty
 * state, setting the period subtitle, and opening the filter and detail screens, on top of the
 * LoadViewController loading hooks.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import java.util.List;

import org.joda.time.LocalDate;

public interface WeeklyIndemnityViewController extends LoadViewController {
  void updateView(List<WeeklyIndemnityListInner> weeklyIndemnityList);
  void startFilterScreen();
  void showViewEmptyData(boolean isShow);
  void updateSubtitle(LocalDate startLocalDate, LocalDate endLocalDate);
  void startWeeklyIndemnityDetailScreen(int weeklyIndemnityId);
}
