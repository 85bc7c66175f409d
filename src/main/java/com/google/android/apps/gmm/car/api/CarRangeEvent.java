/*
 * Immutable reading of a range in kilometres, going by its field name, paired with an uncertainty
 * value. It is recorded at medium replay priority, below the high priority of the sensor events in
 * this package. It has no has-methods, so NaN and every other float are stored and reported
 * unchanged.
 */
package com.google.android.apps.gmm.car.api;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;
import com.google.common.a.ay;
import com.google.common.a.az;

@ReplayAnnotation(label = "car-range", priority = ReplayPriority.MEDIUM)
@ReplayTypeAnnotation
@PerformanceMonitored
public final class CarRangeEvent {

  public final float rangeKm;
  public final float uncertainty;

  /**
   * The constructor makes no range checks, so negative or NaN values are stored as given.
   */
  public CarRangeEvent(
      @ReplayFieldAnnotation(fieldName = "rangeKm") float rangeKm,
      @ReplayFieldAnnotation(fieldName = "uncertainty") float uncertainty) {
    this.rangeKm = rangeKm;
    this.uncertainty = uncertainty;
  }

  @ReplayNameAnnotation(name = "rangeKm")
  public final float getRangeKm() {
    return rangeKm;
  }

  @ReplayNameAnnotation(name = "uncertainty")
  public final float getUncertainty() {
    return uncertainty;
  }

  @Override
  public final String toString() {
    // Each field is appended as a name/value holder at the tail of the helper's list.
    ay helper = new ay(getClass().getSimpleName());
    // String.valueOf on a float prints 120.5 as 120.5 and NaN as NaN.
    String rangeKmValue = String.valueOf(rangeKm);
    az rangeKmHolder = new az();
    helper.a.b = rangeKmHolder;
    helper.a = rangeKmHolder;
    rangeKmHolder.c = rangeKmValue;
    rangeKmHolder.a = "rangeKm";
    String uncertaintyValue = String.valueOf(uncertainty);
    az uncertaintyHolder = new az();
    helper.a.b = uncertaintyHolder;
    helper.a = uncertaintyHolder;
    uncertaintyHolder.c = uncertaintyValue;
    uncertaintyHolder.a = "uncertainty";
    return helper.toString();
  }
}
