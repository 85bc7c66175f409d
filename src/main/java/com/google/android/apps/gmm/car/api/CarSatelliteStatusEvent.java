/*
 * Immutable count of the satellites used in the position fix and of the satellites in view. Both
 * counts are plain ints, so there is no marker for an absent value and there are no has-methods.
 * The constructor stores both values unchanged, and the getters return them as is.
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

@ReplayAnnotation(label = "car-satellite-status", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
@PerformanceMonitored
public final class CarSatelliteStatusEvent {

  public final int numUsedInFix;
  public final int numInView;

  /**
   * Example: new CarSatelliteStatusEvent(7, 12) holds 7 satellites in the fix out of 12 in view.
   */
  public CarSatelliteStatusEvent(
      @ReplayFieldAnnotation(fieldName = "numUsedInFix") int numUsedInFix,
      @ReplayFieldAnnotation(fieldName = "numInView") int numInView) {
    this.numUsedInFix = numUsedInFix;
    this.numInView = numInView;
  }

  @ReplayNameAnnotation(name = "numUsedInFix")
  public final int getNumUsedInFix() {
    return numUsedInFix;
  }

  @ReplayNameAnnotation(name = "numInView")
  public final int getNumInView() {
    return numInView;
  }

  @Override
  public final String toString() {
    // Each field is appended as a name/value holder at the tail of the helper's list.
    ay helper = new ay(getClass().getSimpleName());
    // Integers convert to text exactly, so a count of 7 prints as 7.
    String numUsedInFixValue = String.valueOf(numUsedInFix);
    az numUsedInFixHolder = new az();
    helper.a.b = numUsedInFixHolder;
    helper.a = numUsedInFixHolder;
    numUsedInFixHolder.c = numUsedInFixValue;
    numUsedInFixHolder.a = "numUsedInFix";
    String numInViewValue = String.valueOf(numInView);
    az numInViewHolder = new az();
    helper.a.b = numInViewHolder;
    helper.a = numInViewHolder;
    numInViewHolder.c = numInViewValue;
    numInViewHolder.a = "numInView";
    return helper.toString();
  }
}
