/*
 * Holds one set of travel options as immutable fields and rejects a null mode, label or origin
 * when it is built. Its getters return the stored fields, and equals and hashCode both use all six
 * values, so two instances built from equal arguments are equal and hash alike.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.TripInfo;

import java.util.Arrays;
import java.util.Objects;

/** The plain value form of {@link TravelOptions}. */
public final class TravelOptionsValue extends TravelOptions {
  private final TravelMode mode;
  private final boolean avoidance;
  private final String label;
  private final RouteRequest origin;
  private final boolean enabled;
  /**
   * This is the one reference field the constructor does not null-check, so it may be null; equals
   * compares it with Objects.equals for that reason.
   */
  @f.a.a_2 private final SerializableProto<TripInfo> details;

  public TravelOptionsValue(
      TravelMode mode,
      boolean avoidance,
      String label,
      RouteRequest origin,
      boolean enabled,
      @f.a.a_2 SerializableProto<TripInfo> details) {
    // These checks guard the fields that equals dereferences directly (mode, label, origin).
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.mode = mode;
    this.avoidance = avoidance;
    this.label = label;
    this.origin = origin;
    this.enabled = enabled;
    this.details = details;
  }

  @Override
  public TravelMode getMode() {
    return mode;
  }

  @Override
  public boolean isAvoidance() {
    return avoidance;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public @f.a.a_2 SerializableProto<TripInfo> getDetails() {
    return details;
  }

  @Override
  public RouteRequest getOrigin() {
    return origin;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TravelOptions, not only this class, and reads the other side through its
    // getters, so another implementation holding the same six values compares equal.
    if (!(o instanceof TravelOptions)) {
      return false;
    }
    TravelOptions that = (TravelOptions) o;
    return mode.equals(that.getMode())
        && avoidance == that.isAvoidance()
        && label.equals(that.getLabel())
        && origin.equals(that.getOrigin())
        && enabled == that.isEnabled()
        && Objects.equals(details, that.getDetails());
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, with the booleans boxed into the array, so
    // equal instances get equal hash codes.
    return Arrays.hashCode(new Object[] {mode, avoidance, label, origin, enabled, details});
  }
}
