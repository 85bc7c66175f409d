/*
 * A toggleable group of route items: it exposes the lines, logging parameters, expandable and
 * expanded flags, and a toggle callback.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import java.util.List;

public abstract interface StationLineGroup
  extends ViewModel
{
  /**
   * The callback is typed to StationLineGroup, so it is bound to the group rather than to an
   * individual StationRouteItem.
   */
  public abstract ViewModelViewCallback<StationLineGroup> getToggleAction();
  
  public abstract List<StationRouteItem> getLines();
  
  public abstract Ue3LoggingParams getLogEvent();
  
  public abstract Boolean isExpandable();
  
  public abstract Boolean isExpanded();
}
