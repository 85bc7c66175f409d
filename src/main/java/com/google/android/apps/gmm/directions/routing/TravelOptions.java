package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.routing.Route;
import com.google.maps.proto.routing.RouteLabel;
import com.google.maps.proto.routing.TravelModeInfo;
import com.google.maps.routing2.TripInfo;

import java.io.Serializable;

/**
 * Travel options of a route: travel mode, avoidance flag, label, request and whether they are
 * enabled.
 */
public abstract class TravelOptions implements Serializable {
  /**
   * @return the travel mode.
   */
  public abstract TravelMode getMode();

  /**
   * @return the avoidance flag of the route.
   */
  public abstract boolean isAvoidance();

  /**
   * @return the label of these travel options.
   */
  public abstract String getLabel();

  /**
   * @return true if the travel options are enabled.
   */
  public abstract boolean isEnabled();

  /**
   * @return the details of the travel options, or null if there are none.
   */
  public abstract @f.a.a_2 SerializableProto<TripInfo> getDetails();

  /**
   * @return the request these travel options belong to.
   */
  public abstract RouteRequest getOrigin();

  /**
   * @return these travel options with the given enabled value; this instance if it already has it.
   */
  public TravelOptions withFlag(boolean enabled) {
    // The XOR is true only when the current and requested flags differ. For example, if the
    // options are enabled and true is requested, this same instance is returned.
    if (isEnabled() ^ enabled) {
      return new TravelOptionsValue(
          getMode(),
          isAvoidance(),
          getLabel(),
          getOrigin(),
          enabled,
          getDetails());
    }
    return this;
  }

  /**
   * Convert a route proto to travel options, or null if the proto has no travel mode.
   * @param request the route's request
   * @param route the route proto
   * */
  public static @f.a.a_2 TravelOptions fromProto(Route route, RouteRequest request) {
    // If travelModeInfo is missing, the default instance is read instead. Its presence bit is
    // unset, so such a route yields null.
    TravelModeInfo modeInfo =
        route.travelModeInfo == null ? TravelModeInfo.DEFAULT_INSTANCE : route.travelModeInfo;
    if ((modeInfo.bitField0 & 0x1) == 0) {
      return null;
    }
    TravelMode mode = TravelMode.forNumber(modeInfo.travelMode);
    // An unknown travel mode number falls back to DRIVE instead of failing.
    if (mode == null) {
      mode = TravelMode.DRIVE;
    }
    boolean avoidance = route.avoidance;
    String label = (route.label == null ? RouteLabel.DEFAULT_INSTANCE : route.label).text;
    TripInfo details = null;
    // Trip details are kept only when presence bit 0x8 is set. Otherwise getDetails returns null.
    if ((route.bitField0 & 0x8) == 8) {
      details = route.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : route.tripInfo;
    }
    // Options built from a proto always start disabled, and withFlag(true) enables them.
    return new TravelOptionsValue(
        mode,
        avoidance,
        label,
        request,
        false,
        details != null ? new SerializableProto<TripInfo>(details) : null);
  }
}
