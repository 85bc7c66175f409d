/*
 * Switches the RouteState extra in one step with zero duration instead of blending it.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

import java.util.Map;

final class RouteSwitchAnimator extends TimedAnimator {
    RouteSwitchAnimator(TimeInterpolator interpolator) {
        super(0, interpolator);
    }

    @Override
    public void interpolate(MarkerStateBuilder markerStateBuilder, MarkerState markerState, MarkerState markerState2, float f) {
        Map map = markerStateBuilder.extras;
        Class cls = RouteState.class;
        Object state;
        // Any positive progress picks the target state's route, only progress 0 keeps the starting
        // route, and a missing route is put as null.
        if (f > 0.0f) {
            state = markerState2.getExtras().get(RouteState.class);
        } else {
            state = markerState.getExtras().get(RouteState.class);
        }
        map.put(cls, RouteState.class.cast(state));
    }
}
