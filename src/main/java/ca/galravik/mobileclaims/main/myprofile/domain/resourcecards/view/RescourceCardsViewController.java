/*
 * The view the resource card presenter drives: it inherits the load view calls and receives the
 * list of cards to show.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

import com.dalrirex.health.api.swagger.models.AppContent;

import java.util.List;

public interface RescourceCardsViewController extends LoadViewController {

    void populateResourceCardsList(List<AppContent> appContentList);
}
