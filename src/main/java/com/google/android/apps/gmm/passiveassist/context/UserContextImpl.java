/*
 * Holds one snapshot of the user's situation: a time in seconds, an optional location fix, an
 * optional camera and a required ScreenState of update timestamps. The fields are final and set
 * only in the constructor. equals and hashCode cover all four fields, so two contexts built from
 * equal values are interchangeable as map keys.
 */
package com.google.android.apps.gmm.passiveassist.context;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.passiveassist.proto.ScreenState;
import com.google.maps.geo.SegmentInfo;

/**
 * Implementation of {@link UserContext}.
 */
public final class UserContextImpl extends UserContext {

  private final int currentTimeSec;
  /**
   * Null when no location is known; equals and hashCode treat null as a value of its own.
   */
  @f.a.a_2 private final LocationFix currentLocation;
  @f.a.a_2 private final SegmentInfo currentCamera;
  private final ScreenState updatedTimestamps;

  public UserContextImpl(int currentTimeSec,
      @f.a.a_2 LocationFix currentLocation,
      @f.a.a_2 SegmentInfo currentCamera,
      ScreenState updatedTimestamps) {
    this.currentTimeSec = currentTimeSec;
    this.currentLocation = currentLocation;
    this.currentCamera = currentCamera;
    // A null updatedTimestamps is rejected here, which lets equals and hashCode dereference it
    // without a check.
    if (updatedTimestamps == null) {
      throw new NullPointerException("Null updatedTimestamps");
    }
    this.updatedTimestamps = updatedTimestamps;
  }

  @Override
  public int getCurrentTimeSec() {
    return currentTimeSec;
  }

  @Override
  @f.a.a_2
  public LocationFix getCurrentLocation() {
    return currentLocation;
  }

  @Override
  @f.a.a_2
  public SegmentInfo getCurrentCamera() {
    return currentCamera;
  }

  @Override
  public ScreenState getUpdatedTimestamps() {
    return updatedTimestamps;
  }

  @Override
  public String toString() {
    return "UserContext{"
        + "currentTimeSec="
        + currentTimeSec
        + ", currentLocation="
        + currentLocation
        + ", currentCamera="
        + currentCamera
        + ", updatedTimestamps="
        + updatedTimestamps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the UserContext getters, so any UserContext subclass with equal
    // values counts as equal.
    if (o instanceof UserContext) {
      UserContext that = (UserContext) o;
      return (this.currentTimeSec == that.getCurrentTimeSec())
          && ((this.currentLocation == null) ? ((that.getCurrentLocation() == null))
          : (this.currentLocation.equals(that.getCurrentLocation())))
          && ((this.currentCamera == null) ? ((that.getCurrentCamera() == null))
          : (this.currentCamera.equals(that.getCurrentCamera())))
          && (this.updatedTimestamps.equals(that.getUpdatedTimestamps()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with a null field
    // counting as 0; field order affects the result, and overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.currentTimeSec;
    h *= 1000003;
    h ^= (this.currentLocation == null) ? 0 : this.currentLocation.hashCode();
    h *= 1000003;
    h ^= (this.currentCamera == null) ? 0 : this.currentCamera.hashCode();
    h *= 1000003;
    h ^= this.updatedTimestamps.hashCode();
    return h;
  }
}
