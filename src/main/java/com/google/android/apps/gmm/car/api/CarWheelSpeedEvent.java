package com.google.android.apps.gmm.car.api;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;
import com.google.common.a.ay;
import com.google.common.a.az;

/**
 * Event carrying the car's wheel speed.
 */
@ReplayAnnotation(label = "car-wheelspeed", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
@PerformanceMonitored
public final class CarWheelSpeedEvent {

  /**
   * Stored as given, with no check, so negative, infinite or NaN speeds pass through unchanged.
   */
  public final float wheelSpeed;

  /**
   * Constructs an event with the current wheel speed.
   *
   * @param speedMetersPerSecond the current wheel speed
   */
  public CarWheelSpeedEvent(@ReplayFieldAnnotation(fieldName = "speed") float speedMetersPerSecond) {
    this.wheelSpeed = speedMetersPerSecond;
  }

  /**
   * Returns the current wheel speed in meters per second.
   */
  @ReplayNameAnnotation(name = "speed")
  public final float getWheelSpeedMetersPerSecond() {
    return wheelSpeed;
  }

  @Override
  public final String toString() {
    // The field is appended as a name/value holder at the tail of the helper's list.
    ay helper = new ay(getClass().getSimpleName());
    // The only holder is linked directly after the helper's starting tail.
    String wheelSpeedValue = String.valueOf(wheelSpeed);
    az wheelSpeedHolder = new az();
    // The link must be set before helper.a moves on, or the holder would point to itself.
    helper.a.b = wheelSpeedHolder;
    helper.a = wheelSpeedHolder;
    wheelSpeedHolder.c = wheelSpeedValue;
    // This label is wheelSpeed, while replay uses the name speed for the same value.
    wheelSpeedHolder.a = "wheelSpeed";
    return helper.toString();
  }
}
