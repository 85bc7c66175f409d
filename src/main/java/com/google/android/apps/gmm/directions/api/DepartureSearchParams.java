/*
 * Abstract value type for a departure search. It holds an origin stop, route stops, station ids, a
 * transit time proto, a strategy, mode filters, extras, a walking transfer option, a limit, a
 * request type and a cursor. Instances come from builder().
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.WalkingTransferOption;
import com.google.au.proto.ViewMode;

import java.util.Collections;
import java.util.List;

public abstract class DepartureSearchParams {
  public abstract FeatureId getOriginStop();

  public abstract List<FeatureId> getRouteStops();

  public abstract List<String> getStationIds();

  @f.a.a_2
  public abstract UserActionEvent getTransitTimeProto();

  public abstract TransitDepartureTimeStrategy getStrategy();

  public abstract List<TransitMode> getFilters();

  public abstract List<ImageFormat> getExtras();

  public abstract WalkingTransferOption getWalkingTransfers();

  @f.a.a_2
  public abstract Integer getLimit();

  public abstract ViewMode getRequestType();

  @f.a.a_2
  public abstract ScreenPoint getCursor();

  /**
   * Presets every list to an empty list and picks NEXT_DEPARTURES_DETAILED, the expand strategy
   * and no walking transfers. The origin, transit time proto, limit and cursor are not set here.
   */
  public static DepartureSearchParamsBuilder builder() {
    return new DepartureSearchParamsBuilderImpl().setStops(Collections.emptyList()).setStationIds(Collections.emptyList()).setRequestType(ViewMode.NEXT_DEPARTURES_DETAILED).setStrategy(TransitDepartureTimeStrategy.EXPAND_AROUND_FILTERED_DEPARTURES_TOKEN).setFilters(Collections.emptyList()).setExtras(Collections.emptyList()).setWalkingTransfers(WalkingTransferOption.DEFAULT_DO_NOT_INCLUDE_WALKING_TRANSFERS);
  }
}
