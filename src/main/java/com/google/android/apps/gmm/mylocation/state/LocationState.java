package com.google.android.apps.gmm.mylocation.state;

import com.google.android.apps.gmm.map.geometry.ViewShape;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import java.util.List;
import javax.annotation.Nullable;

/**
 * What the my-location marker shows: where it is, where it points, how sure the fix is and how it
 * is drawn. Animators fill one from their own state, and the overlay draws from a copy.
 */
public class LocationState {
  /** Where the marker is drawn; null while there is no fix. */
  @Nullable public WorldPoint position;
  /** Where the heading indicator points from; null to use the position. */
  @Nullable public WorldPoint headingPoint;
  /** The point that the user is being guided to, if any. */
  @Nullable public WorldPoint targetPoint;
  /** The fix's accuracy radius in meters; 0 for a fake fix. */
  public int accuracy;
  /** The device heading in degrees. */
  public float heading;
  /** How far the heading may be off, in degrees. */
  public float headingSpread;
  /** The direction of travel in degrees, -1 when unknown. */
  public float bearing = -1.0f;
  public boolean hasBearing;
  /** Speed in meters per second, -1 when unknown. */
  public float speed = -1.0f;
  public boolean hasSpeed;
  /** The accuracy circle's pulse, from 0 to 1. */
  public float pulse;
  /** Icon scale; 1 is the normal size. */
  public float scale = 1.0f;
  /** Icon alpha from zoom and bearing certainty. */
  public float alpha = 1.0f;
  /** 1 while the stale-fix overlay shows, else 0. */
  public float opacity;
  /** How far the running move animation has got, from 0 to 1. */
  public float animationProgress = 1.0f;
  /** The probability segments of a fix in a tunnel, for drawing; null outside tunnels. */
  @Nullable public List<?> tunnelProbability;
  /** Wall-clock time of the fix, in milliseconds. */
  public long lastTime;
  /** Elapsed realtime of the fix, in milliseconds. */
  public long lastElapsedRealtime;
  /** Whether the marker is within the camera's view. */
  public boolean visible;

  public LocationState() {}

  public LocationState(LocationState other) {
    copyFrom(other);
  }

  public LocationState(WorldPoint position, float heading, int accuracy, boolean corrected) {
    setFrom(position, heading, accuracy, corrected);
  }

  /** Sets a new fix: position, accuracy and bearing. */
  public void set(WorldPoint position, float accuracy, float bearing, boolean hasBearing) {
    this.position = position;
    this.accuracy = (int) accuracy;
    this.bearing = bearing;
    this.hasBearing = hasBearing;
  }

  /** Sets the filtered position and heading; the bearing counts as known when it was corrected. */
  public void setFrom(WorldPoint position, float heading, int accuracy, boolean corrected) {
    this.position = position;
    this.heading = heading;
    this.accuracy = accuracy;
    this.hasBearing = corrected;
  }

  public boolean isVisibleIn(ViewShape shape) {
    return position != null && shape.containsPoint(position);
  }

  public void copyFrom(LocationState other) {
    position = other.position;
    headingPoint = other.headingPoint;
    targetPoint = other.targetPoint;
    accuracy = other.accuracy;
    heading = other.heading;
    headingSpread = other.headingSpread;
    bearing = other.bearing;
    hasBearing = other.hasBearing;
    speed = other.speed;
    hasSpeed = other.hasSpeed;
    pulse = other.pulse;
    scale = other.scale;
    alpha = other.alpha;
    opacity = other.opacity;
    animationProgress = other.animationProgress;
    tunnelProbability = other.tunnelProbability;
    lastTime = other.lastTime;
    lastElapsedRealtime = other.lastElapsedRealtime;
    visible = other.visible;
  }

  /** Back to no fix. */
  public void clear() {
    copyFrom(new LocationState());
  }
}
