/*
 * View model for a share-sheet button that shows a title, a plan thumbnail and a click action.
 */
package com.google.android.apps.gmm.sharing.model;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Button on a share sheet that adds to a shortlist. */
public interface ShortlistButton extends ViewModel {

  CharSequence getButtonTitle();

  PlanThumbnail getShortlist();

  DefaultInstanceHolder getClickAction();

  /**
   * Receives the current shortlist; AddToShortlistButton uses whether it is empty to pick its
   * title.
   */
  void setShortlistData(PlanningList planningList);
}
