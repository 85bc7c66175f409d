/*
 * Immutable compass reading of yaw, pitch and roll, where NaN marks an axis that was not supplied.
 * The one-argument constructor sets only yaw and fills pitch and roll with NaN. Each has-method
 * reports whether its axis holds a real number, and each getter returns the stored value as is.
 * The replay annotations give each constructor parameter, getter and has-method of an axis the
 * same name.
 */
package com.google.android.apps.gmm.car.api;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.android.apps.gmm.util.replay.ReplayAliasAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;
import com.google.common.a.ay;
import com.google.common.a.az;

@ReplayAnnotation(label = "car-compass", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
@PerformanceMonitored
public final class CarCompassEvent {

  public final float yaw;
  public final float pitch;
  public final float roll;

  /**
   * Example: new CarCompassEvent(90f) gives hasYaw() true, while hasPitch() and hasRoll() are
   * false.
   */
  public CarCompassEvent(float yaw) {
    this(yaw, Float.NaN, Float.NaN);
  }

  public CarCompassEvent(
      @ReplayFieldAnnotation(fieldName = "yaw") float yaw,
      @ReplayFieldAnnotation(fieldName = "pitch") float pitch,
      @ReplayFieldAnnotation(fieldName = "roll") float roll) {
    this.yaw = yaw;
    this.pitch = pitch;
    this.roll = roll;
  }

  @ReplayAliasAnnotation(alias = "yaw")
  public final boolean hasYaw() {
    // Float.isNaN is needed because NaN never equals itself, so comparing yaw with Float.NaN would
    // always be false.
    return !Float.isNaN(yaw);
  }

  @ReplayNameAnnotation(name = "yaw")
  public final float getYaw() {
    return yaw;
  }

  @ReplayAliasAnnotation(alias = "pitch")
  public final boolean hasPitch() {
    return !Float.isNaN(pitch);
  }

  @ReplayNameAnnotation(name = "pitch")
  public final float getPitch() {
    return pitch;
  }

  @ReplayAliasAnnotation(alias = "roll")
  public final boolean hasRoll() {
    return !Float.isNaN(roll);
  }

  @ReplayNameAnnotation(name = "roll")
  public final float getRoll() {
    return roll;
  }

  @Override
  public final String toString() {
    // Each field is appended as a name/value holder at the tail of the helper's list.
    ay helper = new ay(getClass().getSimpleName());
    // String.valueOf prints an absent axis as the text NaN, so it still appears in the output.
    String yawValue = String.valueOf(yaw);
    az yawHolder = new az();
    helper.a.b = yawHolder;
    helper.a = yawHolder;
    yawHolder.c = yawValue;
    yawHolder.a = "yaw";
    String pitchValue = String.valueOf(pitch);
    az pitchHolder = new az();
    helper.a.b = pitchHolder;
    helper.a = pitchHolder;
    pitchHolder.c = pitchValue;
    pitchHolder.a = "pitch";
    String rollValue = String.valueOf(roll);
    az rollHolder = new az();
    helper.a.b = rollHolder;
    helper.a = rollHolder;
    rollHolder.c = rollValue;
    rollHolder.a = "roll";
    return helper.toString();
  }
}
