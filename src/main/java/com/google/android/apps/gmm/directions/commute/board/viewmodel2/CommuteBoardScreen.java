/*
 * Top-level commute board contract that combines a view-holder item, a hub section and a sliding
 * tab model with the board's cards, its list of board views, and the selected tab index and state.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel2;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSectionModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

public interface CommuteBoardScreen extends ViewHolderItem, CommuteBoardItemsView, CommuteHubSectionModel, SlidingTabModel {
   Boolean isTabSelected();

   List<CommuteBoardCard> getCards();

   List<CommuteBoardBaseView> getBoards();

   Integer getSelectedTab();
}
