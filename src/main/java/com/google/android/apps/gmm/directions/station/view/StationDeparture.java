/*
 * Models one departure row that combines the directions info model with the station card contract.
 * It carries the card text and flags along with line, trip, icon, time, stop and logging data.
 * setStatus is its only method that is not a getter or flag query.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.ViewPredicate;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import org.b.a.ag;
import org.b.a.ah;

public abstract interface StationDeparture
  extends DirectionsInfoModel, StationCardInfo
{
  @f.a.a_2
  public abstract StationTimeInfo getLine();
  
  @f.a.a_2
  public abstract StationStatusInfo getTripDetails();
  
  /**
   * The callback is parameterized on StationDeparture itself, which ties it to this row type
   * rather than to a list or group.
   */
  @f.a.a_2
  public abstract ViewModelViewCallback<StationDeparture> getClickAction();
  
  @f.a.a_2
  public abstract DrawableValue getLeadingIcon();
  
  @f.a.a_2
  public abstract DrawableValue getTrailingIcon();
  
  @f.a.a_2
  public abstract DrawableValue getAccessibilityIcon();
  
  public abstract Dimension getTimeSpan();
  
  /**
   * A second set of logging parameters, declared independently of the getLogEvent inherited
   * through StationCardInfo.
   */
  public abstract Ue3LoggingParams getDepartureLogEvent();
  
  public abstract Boolean isAccessible();
  
  @f.a.a_2
  public abstract CharSequence getHeadsign();
  
  /**
   * setStatus takes a plain int, and this interface fixes no range for it.
   */
  public abstract void setStatus(int status);
  
  @f.a.a_2
  public abstract String getTrack();
  
  @f.a.a_2
  public abstract String getNote();
  
  public abstract Boolean isCancelled();
  
  public abstract CharSequence getArrivalText();
  
  @f.a.a_2
  public abstract String getRealtimeNote();
  
  @f.a.a_2
  public abstract ag getDepartureTime();
  
  @f.a.a_2
  public abstract ah getDepartureStop();
  
  @f.a.a_2
  public abstract ah getArrivalStop();
  
  public abstract Boolean isRealTime();
  
  @f.a.a_2
  public abstract ViewPredicate getStopIcon();
  
  @f.a.a_2
  public abstract String getPlatform();
}
