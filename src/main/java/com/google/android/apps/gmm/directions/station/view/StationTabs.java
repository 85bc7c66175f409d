/*
 * A sliding tab model that also supplies directions sections and a flag for whether the tabs can
 * be swiped.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

public abstract interface StationTabs
  extends SlidingTabModel
{
  public abstract List<StationDirectionsSection> getSections();
  
  public abstract Boolean isSwipeable();
}
