/*
 * Gathers the inputs of a transit departure search in a mutable builder and freezes them into
 * Params, whose fields are final. Required setters pass their argument through checkSet, which
 * throws on null, while the other setters store whatever they get. build collects the name of
 * every required field that is still null into one message before it creates Params. Params takes
 * the builder's current field values in its constructor and only returns them from its getters.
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

/**
 * Mutable builder of {@link DepartureSearchParams}. Setters of required values throw on null;
 * build() names every required value that was never set. The transit time proto, limit and cursor
 * may stay null.
 */
final class DepartureSearchParamsBuilderImpl extends DepartureSearchParamsBuilder {
  private FeatureId originStop;
  private List<FeatureId> routeStops;
  private List<String> stationIds;
  @f.a.a_2 private UserActionEvent transitTimeProto;
  private TransitDepartureTimeStrategy strategy;
  private List<TransitMode> filters;
  private List<ImageFormat> extras;
  private WalkingTransferOption walkingTransfers;
  @f.a.a_2 private Integer limit;
  private ViewMode requestType;
  @f.a.a_2 private ScreenPoint cursor;

  /**
   * Returns its argument unchanged so a setter can check and assign in one step; the name goes
   * into the exception message, so setStrategy(null) throws "Null strategy".
   */
  private static <T> T checkSet(T value, String name) {
    if (value == null) {
      throw new NullPointerException("Null " + name);
    }
    return value;
  }

  @Override
  public DepartureSearchParamsBuilder setOrigin(FeatureId featureId) {
    this.originStop = checkSet(featureId, "originStop");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setStops(List<FeatureId> stops) {
    this.routeStops = checkSet(stops, "routeStops");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setStationIds(List<String> stationIds) {
    this.stationIds = checkSet(stationIds, "stationIds");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setStationProto(@f.a.a_2 UserActionEvent userActionEvent) {
    this.transitTimeProto = userActionEvent;
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setStrategy(
      TransitDepartureTimeStrategy transitDepartureTimeStrategy) {
    this.strategy = checkSet(transitDepartureTimeStrategy, "strategy");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setFilters(List<TransitMode> filters) {
    this.filters = checkSet(filters, "filters");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setExtras(List<ImageFormat> extras) {
    this.extras = checkSet(extras, "extras");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setWalkingTransfers(
      WalkingTransferOption walkingTransferOption) {
    this.walkingTransfers = checkSet(walkingTransferOption, "walkingTransfers");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setLimit(@f.a.a_2 Integer limit) {
    this.limit = limit;
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setRequestType(ViewMode viewMode) {
    this.requestType = checkSet(viewMode, "requestType");
    return this;
  }

  @Override
  public DepartureSearchParamsBuilder setCursor(ScreenPoint screenPoint) {
    // There is no null check here, so cursor may be left null, unlike the values passed through
    // checkSet.
    this.cursor = screenPoint;
    return this;
  }

  @Override
  public DepartureSearchParams build() {
    // Starts empty and gains a space and a name for each required field still null. With only
    // strategy and filters unset it becomes " strategy filters", and the exception reads "Missing
    // required properties: strategy filters".
    String missing = "";
    if (originStop == null) {
      missing += " originStop";
    }
    if (routeStops == null) {
      missing += " routeStops";
    }
    if (stationIds == null) {
      missing += " stationIds";
    }
    if (strategy == null) {
      missing += " strategy";
    }
    if (filters == null) {
      missing += " filters";
    }
    if (extras == null) {
      missing += " extras";
    }
    if (walkingTransfers == null) {
      missing += " walkingTransfers";
    }
    if (requestType == null) {
      missing += " requestType";
    }
    // An empty string means all eight required fields were set; transitTimeProto, limit and cursor
    // are not checked.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Params reads the builder's fields once, so setters called after build change later builds
    // but not this result; each call returns a new Params.
    return new Params(this);
  }

  /** The built, unchangeable values. */
  private static final class Params extends DepartureSearchParams {
    private final FeatureId originStop;
    private final List<FeatureId> routeStops;
    private final List<String> stationIds;
    @f.a.a_2 private final UserActionEvent transitTimeProto;
    private final TransitDepartureTimeStrategy strategy;
    private final List<TransitMode> filters;
    private final List<ImageFormat> extras;
    private final WalkingTransferOption walkingTransfers;
    @f.a.a_2 private final Integer limit;
    private final ViewMode requestType;
    @f.a.a_2 private final ScreenPoint cursor;

    /**
     * Takes each value straight from the builder's fields as they are at this moment.
     */
    Params(DepartureSearchParamsBuilderImpl builder) {
      this.originStop = builder.originStop;
      this.routeStops = builder.routeStops;
      this.stationIds = builder.stationIds;
      this.transitTimeProto = builder.transitTimeProto;
      this.strategy = builder.strategy;
      this.filters = builder.filters;
      this.extras = builder.extras;
      this.walkingTransfers = builder.walkingTransfers;
      this.limit = builder.limit;
      this.requestType = builder.requestType;
      this.cursor = builder.cursor;
    }

    /**
     * Never null in a built Params, since build refuses a null originStop.
     */
    @Override
    public FeatureId getOriginStop() {
      return originStop;
    }

    @Override
    public List<FeatureId> getRouteStops() {
      return routeStops;
    }

    @Override
    public List<String> getStationIds() {
      return stationIds;
    }

    /**
     * Null when setStationProto was never called or was given null.
     */
    @Override
    @f.a.a_2
    public UserActionEvent getTransitTimeProto() {
      return transitTimeProto;
    }

    @Override
    public TransitDepartureTimeStrategy getStrategy() {
      return strategy;
    }

    @Override
    public List<TransitMode> getFilters() {
      return filters;
    }

    @Override
    public List<ImageFormat> getExtras() {
      return extras;
    }

    @Override
    public WalkingTransferOption getWalkingTransfers() {
      return walkingTransfers;
    }

    /**
     * Null when no limit was set.
     */
    @Override
    @f.a.a_2
    public Integer getLimit() {
      return limit;
    }

    @Override
    public ViewMode getRequestType() {
      return requestType;
    }

    /**
     * Null when setCursor was never called or was given null.
     */
    @Override
    @f.a.a_2
    public ScreenPoint getCursor() {
      return cursor;
    }
  }
}
