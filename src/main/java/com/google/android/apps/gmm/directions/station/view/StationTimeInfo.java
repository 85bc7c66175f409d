/*
 * Time details for a line: a Route time range, an optional label callback, an optional date and
 * text details, and a real-time flag.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import org.b.a.ah;

public abstract interface StationTimeInfo
  extends ViewModel
{
  public abstract Route getTimeRange();
  
  /**
   * getTimeLabel returns a callback typed to StationTimeInfo, not text; text comes from
   * getTimeDetails.
   */
  @f.a.a_2
  public abstract ViewModelViewCallback<StationTimeInfo> getTimeLabel();
  
  @f.a.a_2
  public abstract ah getDate();
  
  @f.a.a_2
  public abstract StationTextable getTimeDetails();
  
  public abstract Boolean isRealTime();
}
