/*
 * Contract whose only method returns a list of DirectionsBadgeModel items; the base board view and
 * screen contracts extend it.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel2;

import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface CommuteBoardItemsView extends ViewModel {
   List<DirectionsBadgeModel> getItems();
}
