/*
 * Blends the accuracy extra between two marker states. TimedAnimator holds the duration and
 * easing. interpolate receives the start state, the end state and a progress fraction, computes a
 * linearly blended accuracy and stores it as an AccuracyState in the builder's extras.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

final class AccuracyTransition
  extends TimedAnimator
{
  AccuracyTransition(long paramLong, TimeInterpolator paramTimeInterpolator)
  {
    super(paramLong, paramTimeInterpolator);
  }
  
  @Override
  public final void interpolate(MarkerStateBuilder paramMarkerStateBuilder, MarkerState paramMarkerState1, MarkerState paramMarkerState2, float paramFloat)
  {
    // Both endpoint states must carry an AccuracyState extra, and a missing one throws
    // NullPointerException.
    State localState1 = (State)AccuracyState.class.cast(paramMarkerState1.getExtras().get(AccuracyState.class));
    if (localState1 == null) {
      throw new NullPointerException();
    }
    AccuracyState localAccuracyState1 = (AccuracyState)localState1;
    State localState2 = (State)AccuracyState.class.cast(paramMarkerState2.getExtras().get(AccuracyState.class));
    if (localState2 == null) {
      throw new NullPointerException();
    }
    AccuracyState localAccuracyState2 = (AccuracyState)localState2;
    // Start from the builder's own accuracy state, or its default one if none was set yet.
    State localState3 = paramMarkerStateBuilder.extras.containsKey(AccuracyState.class) ? paramMarkerStateBuilder.extras.get(AccuracyState.class) : (State)paramMarkerStateBuilder.getDefaultExtras().get(AccuracyState.class);
    AccuracyState localAccuracyState3 = (AccuracyState)(State)AccuracyState.class.cast(localState3);
    if (localAccuracyState3 == null) {
      throw new NullPointerException();
    }
    AccuracyStateBuilder localAccuracyStateBuilder = localAccuracyState3.toBuilder();
    double d = localAccuracyState1.getAccuracyInMeters();
    // Computes start + (end - start) * fraction. For example, a start of 20 m, an end of 60 m and
    // a fraction of 0.25 give 20 + 40 * 0.25 = 30 m. A fraction outside 0..1 extrapolates past
    // either end.
    localAccuracyStateBuilder.setAccuracyInMeters((localAccuracyState2.getAccuracyInMeters() - localAccuracyState1.getAccuracyInMeters()) * paramFloat + d);
    AccuracyState localAccuracyState4 = localAccuracyStateBuilder.build();
    // Stores the result under the AccuracyState class key and replaces any earlier entry in the
    // builder.
    paramMarkerStateBuilder.extras.put(AccuracyState.class, localAccuracyState4);
  }
}
