/*
 * Fluent builder for DepartureSearchParams. Each setter stores one value and returns the builder
 * so calls chain, and build() yields the params. DepartureSearchParams.builder() hands out one
 * with the lists, request type, strategy and walking transfers already filled in, so callers add
 * only what they need before build.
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

import java.util.List;

public abstract class DepartureSearchParamsBuilder {
  /**
   * setOrigin is one of the few setters that DepartureSearchParams.builder() never calls, so it is
   * the value a caller is expected to supply.
   */
  public abstract DepartureSearchParamsBuilder setOrigin(FeatureId featureId);

  public abstract DepartureSearchParamsBuilder setStops(List<FeatureId> stops);

  public abstract DepartureSearchParamsBuilder setStationIds(List<String> stationIds);

  public abstract DepartureSearchParamsBuilder setStationProto(@f.a.a_2 UserActionEvent userActionEvent);

  public abstract DepartureSearchParamsBuilder setStrategy(TransitDepartureTimeStrategy transitDepartureTimeStrategy);

  public abstract DepartureSearchParamsBuilder setFilters(List<TransitMode> filters);

  public abstract DepartureSearchParamsBuilder setExtras(List<ImageFormat> extras);

  public abstract DepartureSearchParamsBuilder setWalkingTransfers(WalkingTransferOption walkingTransferOption);

  public abstract DepartureSearchParamsBuilder setLimit(@f.a.a_2 Integer limit);

  public abstract DepartureSearchParamsBuilder setRequestType(ViewMode viewMode);

  public abstract DepartureSearchParamsBuilder setCursor(ScreenPoint screenPoint);

  public abstract DepartureSearchParams build();
}
