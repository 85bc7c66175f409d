/*
 * A serializable view model for a titled set of departure lines with an optional icon and an
 * optional click callback typed to this model.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.io.Serializable;
import java.util.List;

public abstract interface StationLinesModel
  extends ViewModel, Serializable
{
  /**
   * The lines are StationDeparture items, and StationTransitSummary reaches models of this type
   * through getLinesInfo.
   */
  public abstract List<StationDeparture> getLines();
  
  @f.a.a_2
  public abstract String getTitle();
  
  @f.a.a_2
  public abstract ViewModelViewCallback<StationLinesModel> getClickAction();
  
  @f.a.a_2
  public abstract DrawableValue getIcon();
}
