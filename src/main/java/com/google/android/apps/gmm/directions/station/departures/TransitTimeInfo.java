/*
 * Holds the display data for one transit departure: the route, a boarding time converted by
 * TransitTimeUtil.toDateTime, optional departure text and an optional time-label callback. The
 * cancelled flag is computed once in the constructor by comparing the route's transit status with
 * CANCELLED. isRealTime combines that flag with whether a time label is present.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.view.StationTextable;
import com.google.android.apps.gmm.directions.station.view.StationTimeInfo;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.routing2.ServiceStatus;
import com.google.maps.routing2.TimeInfo;

public class TransitTimeInfo implements StationTimeInfo {
  @f.a.a_2
  private final org.b.a.b_2 boardTime;
  @f.a.a_2
  private final BoardDepartureText departureText;

  @f.a.a_2
  private final ViewModelViewCallback<StationTimeInfo> timeLabel;
  private final Route highlightRange;
  private final boolean cancelled;

  public TransitTimeInfo(Route pHighlightRange,
      @f.a.a_2 TimeInfo pBoardTime,
      @f.a.a_2 BoardDepartureText pDepartureText,
      @f.a.a_2 ViewModelViewCallback<StationTimeInfo> pTimeLabel) {
    highlightRange = pHighlightRange;
    // pBoardTime may be null, and its conversion is left to TransitTimeUtil.toDateTime.
    boardTime = TransitTimeUtil.toDateTime(pBoardTime);
    departureText = pDepartureText;
    timeLabel = pTimeLabel;
    // pHighlightRange must be non-null, because its proto is read here. An unknown status number
    // maps to null and is replaced by AVAILABLE before the comparison with CANCELLED.
    ServiceStatus status = ServiceStatus.forNumber(pHighlightRange.proto.transitDetails.status);
    cancelled = com.google.common.a.ba.a(status != null ? status : ServiceStatus.AVAILABLE, ServiceStatus.CANCELLED);
  }

  @Override
  public final Route getTimeRange() {
    return highlightRange;
  }

  @Override
  public final Boolean isRealTime() {
    // A time label alone is not enough. A departure with a label but a CANCELLED status returns
    // false.
    return (!cancelled && timeLabel != null);
  }

  @Override
  @f.a.a_2
  public final ViewModelViewCallback<StationTimeInfo> getTimeLabel() {
    return timeLabel;
  }

  @Override
  @f.a.a_2
  public final org.b.a.ah getDate() {
    return boardTime;
  }

  @Override
  @f.a.a_2
  public final StationTextable getTimeDetails() {
    return departureText;
  }
}
