/*
 * Holds an immutable set of directions options. The constructor stores eleven values, and each
 * getter returns one of them unchanged. toBuilder passes this instance to
 * DefaultDirectionsOptionsBuilder, so a builder can start from these values. Fields marked
 * @f.a.a_2 may be null. equals and hashCode work through the fields in the same order, and equals
 * reads the other object only through DirectionsOptions getters, so it can match any
 * DirectionsOptions implementation that returns the same values.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.common.directions.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.au.proto.RouteRequest4;

final class StandardDirectionsParamsImpl extends DirectionsOptions {
  private final boolean showShareTripDialog;

  private final TravelMode travelMode;

  private final Waypoint startPoint;

  /**
   * Assumed non-null: equals and hashCode call methods on it directly, with no null check.
   */
  private final en<Waypoint> destinations;

  private final String preferredTransitPattern;

  /**
   * Assumed non-null for the same reason as destinations.
   */
  private final gb<EntityType> entityTypesThatHaveTriggeredAliasSettingFlow;
  private final boolean replaceTopmostDirectionsFragment;
  private final boolean swapWithCurrentFragment;
  /**
   * Assumed non-null: equals and hashCode dereference it directly.
   */
  private final DirectionsMode resultViewMode;

  private final SerializableProto<RouteRequest4> serializableOptions;

  private final SerializableProto<UserActionEvent> serializableLoggingParams;

  /**
   * Stores every argument as given without checking it, so any required-value checks must happen
   * before this call.
   */
  StandardDirectionsParamsImpl(boolean showShareTripDialog, @f.a.a_2 TravelMode travelMode, @f.a.a_2 Waypoint startPoint, en<Waypoint> destinations, @f.a.a_2 String preferredTransitPattern, gb<EntityType> entityTypesThatHaveTriggeredAliasSettingFlow, boolean replaceTopmostDirectionsFragment, boolean swapWithCurrentFragment, DirectionsMode resultViewMode, @f.a.a_2 SerializableProto<RouteRequest4> serializableOptions, @f.a.a_2 SerializableProto<UserActionEvent> serializableLoggingParams) {
    this.showShareTripDialog = showShareTripDialog;
    this.travelMode = travelMode;
    this.startPoint = startPoint;
    this.destinations = destinations;
    this.preferredTransitPattern = preferredTransitPattern;
    this.entityTypesThatHaveTriggeredAliasSettingFlow = entityTypesThatHaveTriggeredAliasSettingFlow;
    this.replaceTopmostDirectionsFragment = replaceTopmostDirectionsFragment;
    this.swapWithCurrentFragment = swapWithCurrentFragment;
    this.resultViewMode = resultViewMode;
    this.serializableOptions = serializableOptions;
    this.serializableLoggingParams = serializableLoggingParams;
  }

  @Override
  public boolean getShowShareTripDialog() {
    return showShareTripDialog;
  }

  @Override
  @f.a.a_2
  public TravelMode getRouteType() {
    return travelMode;
  }

  @Override
  @f.a.a_2
  public Waypoint getStart() {
    return startPoint;
  }

  @Override
  public en<Waypoint> getWaypoints() {
    return destinations;
  }

  /**
   * Returns preferredTransitPattern, which may be null.
   */
  @Override
  @f.a.a_2
  public String getLabel() {
    return preferredTransitPattern;
  }

  /**
   * Returns entityTypesThatHaveTriggeredAliasSettingFlow.
   */
  @Override
  public gb<EntityType> getSteps() {
    return entityTypesThatHaveTriggeredAliasSettingFlow;
  }

  /**
   * Returns replaceTopmostDirectionsFragment; isFerry below returns swapWithCurrentFragment.
   */
  @Override
  public boolean isTransitOnly() {
    return replaceTopmostDirectionsFragment;
  }

  @Override
  public boolean isFerry() {
    return swapWithCurrentFragment;
  }

  @Override
  public DirectionsMode getRoutingPreference() {
    return resultViewMode;
  }

  /**
   * Package-private, unlike the public getters, so only code in this package can read
   * serializableOptions; the result may be null.
   */
  @Override
  @f.a.a_2
  SerializableProto<RouteRequest4> getRouteProtoFuture() {
    return serializableOptions;
  }

  /**
   * Returns serializableLoggingParams, which may be null, and is package-private like
   * getRouteProtoFuture.
   */
  @Override
  @f.a.a_2
  SerializableProto<UserActionEvent> getStationProtoFuture() {
    return serializableLoggingParams;
  }

  /**
   * Lists all eleven fields in declaration order on one line. A null field prints as "null",
   * because String.valueOf and StringBuilder.append render a null reference that way.
   */
  @Override
  public String toString() {
    boolean _showShareTripDialog = showShareTripDialog;
    String _travelMode = String.valueOf(travelMode);
    String _startPoint = String.valueOf(startPoint);
    String _destinations = String.valueOf(destinations);
    String _preferredTransitPattern = preferredTransitPattern;
    String _entityTypesThatHaveTriggeredAliasSettingFlow = String.valueOf(entityTypesThatHaveTriggeredAliasSettingFlow);
    boolean _replaceTopmostDirectionsFragment = replaceTopmostDirectionsFragment;
    boolean _swapWithCurrentFragment = swapWithCurrentFragment;
    String _resultViewMode = String.valueOf(resultViewMode);
    String _serializableOptions = String.valueOf(serializableOptions);
    String _serializableLoggingParams = String.valueOf(serializableLoggingParams);

    // The capacity is only a starting size. StringBuilder grows on its own if the text turns out
    // longer.
    StringBuilder sb = new StringBuilder(287 + String.valueOf(_travelMode).length() + String.valueOf(_startPoint).length() + String.valueOf(_destinations).length() + String.valueOf(_preferredTransitPattern).length() + String.valueOf(_entityTypesThatHaveTriggeredAliasSettingFlow).length() + String.valueOf(_resultViewMode).length() + String.valueOf(_serializableOptions).length() + String.valueOf(_serializableLoggingParams).length());
    // The text starts with Standard{ rather than the class name.
    sb.append("Standard{showShareTripDialog=").append(_showShareTripDialog);
    sb.append(", travelMode=").append(_travelMode);
    sb.append(", startPoint=").append(_startPoint);
    sb.append(", destinations=").append(_destinations);
    sb.append(", preferredTransitPattern=").append(_preferredTransitPattern);
    sb.append(", entityTypesThatHaveTriggeredAliasSettingFlow=").append(_entityTypesThatHaveTriggeredAliasSettingFlow);
    sb.append(", replaceTopmostDirectionsFragment=").append(_replaceTopmostDirectionsFragment);
    sb.append(", swapWithCurrentFragment=").append(_swapWithCurrentFragment);
    sb.append(", resultViewMode=").append(_resultViewMode);
    sb.append(", serializableOptions=").append(_serializableOptions);
    sb.append(", serializableLoggingParams=").append(_serializableLoggingParams);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Booleans are compared with ==. Nullable fields count two nulls as equal. The three non-null
   * fields are compared with equals. Each field is compared against the getter that returns that
   * same field here, for example preferredTransitPattern against getLabel.
   */
  @Override
  public boolean equals(Object obj) {
    // A check for the same object skips the eleven comparisons.
    if (obj == this) {
      return true;
    }
    if (obj instanceof DirectionsOptions) {
      DirectionsOptions that = (DirectionsOptions) obj;
      return (this.showShareTripDialog == that.getShowShareTripDialog())
          && ((this.travelMode == null) ? (that.getRouteType() == null) : this.travelMode.equals(that.getRouteType()))
          && ((this.startPoint == null) ? (that.getStart() == null) : this.startPoint.equals(that.getStart()))
          && this.destinations.equals(that.getWaypoints())
          && ((this.preferredTransitPattern == null) ? (that.getLabel() == null) : this.preferredTransitPattern.equals(that.getLabel()))
          && this.entityTypesThatHaveTriggeredAliasSettingFlow.equals(that.getSteps())
          && (this.replaceTopmostDirectionsFragment == that.isTransitOnly())
          && (this.swapWithCurrentFragment == that.isFerry())
          && this.resultViewMode.equals(that.getRoutingPreference())
          && ((this.serializableOptions == null) ? (that.getRouteProtoFuture() == null) : this.serializableOptions.equals(that.getRouteProtoFuture()))
          && ((this.serializableLoggingParams == null) ? (that.getStationProtoFuture() == null) : this.serializableLoggingParams.equals(that.getStationProtoFuture()));
    } else {
      // Reached for null and for any object that is not a DirectionsOptions, since instanceof is
      // false for null.
      return false;
    }
  }

  /**
   * Folds the fields in the same order as equals: multiply by 1000003, then XOR in the field's
   * hash. A null field contributes 0. Booleans contribute 1231 or 1237, the values
   * Boolean.hashCode uses. Equal objects therefore get equal hashes, as long as this order and the
   * one in equals change together.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Worked example: h is 1000003 here. A true flag gives 1000003 ^ 1231 = 1001100, and false
    // gives 1000003 ^ 1237 = 1001110. The next multiply overflows int and wraps, as Java int
    // arithmetic does.
    h ^= (showShareTripDialog) ? 1231 : 1237;
    h *= 1000003;
    h ^= (travelMode == null) ? 0 : this.travelMode.hashCode();
    h *= 1000003;
    h ^= (startPoint == null) ? 0 : this.startPoint.hashCode();
    h *= 1000003;
    h ^= this.destinations.hashCode();
    h *= 1000003;
    h ^= (preferredTransitPattern == null) ? 0 : this.preferredTransitPattern.hashCode();
    h *= 1000003;
    h ^= this.entityTypesThatHaveTriggeredAliasSettingFlow.hashCode();
    h *= 1000003;
    h ^= (replaceTopmostDirectionsFragment) ? 1231 : 1237;
    h *= 1000003;
    h ^= (swapWithCurrentFragment) ? 1231 : 1237;
    h *= 1000003;
    h ^= this.resultViewMode.hashCode();
    h *= 1000003;
    h ^= (serializableOptions == null) ? 0 : this.serializableOptions.hashCode();
    h *= 1000003;
    h ^= (serializableLoggingParams == null) ? 0 : this.serializableLoggingParams.hashCode();
    return h;
  }

  /**
   * Hands this instance to DefaultDirectionsOptionsBuilder, so a builder starts from these values.
   */
  @Override
  public DirectionsOptionsBuilder toBuilder() {
    return new DefaultDirectionsOptionsBuilder(this);
  }
}
