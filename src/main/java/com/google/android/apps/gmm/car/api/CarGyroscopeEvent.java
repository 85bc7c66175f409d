/*
 * Immutable gyroscope reading on three axes, x, y and z. It has no shorter constructor, so the
 * caller sets every axis. Each has-method treats NaN as an absent axis. The replay annotations
 * give each constructor parameter, getter and has-method of an axis the same name.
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

@ReplayAnnotation(label = "car-gyroscope", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
@PerformanceMonitored
public final class CarGyroscopeEvent {

  public final float x;
  public final float y;
  public final float z;

  public CarGyroscopeEvent(
      @ReplayFieldAnnotation(fieldName = "x") float x,
      @ReplayFieldAnnotation(fieldName = "y") float y,
      @ReplayFieldAnnotation(fieldName = "z") float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @ReplayAliasAnnotation(alias = "x")
  public final boolean hasX() {
    // A caller may pass Float.NaN for an axis it lacks, and this returns false only in that case.
    return !Float.isNaN(x);
  }

  @ReplayNameAnnotation(name = "x")
  public final float getX() {
    return x;
  }

  @ReplayAliasAnnotation(alias = "y")
  public final boolean hasY() {
    return !Float.isNaN(y);
  }

  @ReplayNameAnnotation(name = "y")
  public final float getY() {
    return y;
  }

  @ReplayAliasAnnotation(alias = "z")
  public final boolean hasZ() {
    return !Float.isNaN(z);
  }

  @ReplayNameAnnotation(name = "z")
  public final float getZ() {
    return z;
  }

  @Override
  public final String toString() {
    // Each field is appended as a name/value holder at the tail of the helper's list.
    ay helper = new ay(getClass().getSimpleName());
    // An absent axis is printed as the text NaN rather than being skipped.
    String xValue = String.valueOf(x);
    az xHolder = new az();
    helper.a.b = xHolder;
    helper.a = xHolder;
    xHolder.c = xValue;
    xHolder.a = "x";
    String yValue = String.valueOf(y);
    az yHolder = new az();
    helper.a.b = yHolder;
    helper.a = yHolder;
    yHolder.c = yValue;
    yHolder.a = "y";
    String zValue = String.valueOf(z);
    az zHolder = new az();
    helper.a.b = zHolder;
    helper.a = zHolder;
    zHolder.c = zValue;
    zHolder.a = "z";
    return helper.toString();
  }
}
