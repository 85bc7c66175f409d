/*
 * Moves the marker between two states by blending latitude and longitude linearly rather than raw
 * world coordinates, then writes the result back through setFromLatLng.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class LatLngAnimation extends TimedAnimator {
    LatLngAnimation(long duration, TimeInterpolator interpolator) {
        super(duration, interpolator);
    }

    @Override
    public void interpolate(MarkerStateBuilder markerStateBuilder, MarkerState from, MarkerState to, float progress) {
        // Mercator y to latitude in degrees.
        double fromHalfLatitude = Math.atan(Math.exp(from.getPosition().y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double mercatorToLatitude = (fromHalfLatitude + fromHalfLatitude) * 57.29577951308232;
        // Progress is widened to double so the blend runs in double precision.
        double d = (double) progress;
        double toHalfLatitude = Math.atan(Math.exp(to.getPosition().y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double latitudeFromMercator = (toHalfLatitude + toHalfLatitude) * 57.29577951308232;
        double fromHalfLatitude2 = Math.atan(Math.exp(from.getPosition().y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double latitudeFromMercator2 = (fromHalfLatitude2 + fromHalfLatitude2) * 57.29577951308232;
        double xToLongitude = WorldPoint.xToLongitude(from.getPosition().x);
        double xToLongitude2 = WorldPoint.xToLongitude(to.getPosition().x);
        double xToLongitude3 = WorldPoint.xToLongitude(from.getPosition().x);
        WorldPoint worldPoint = markerStateBuilder.position;
        // The builder must already hold a mutable position, which is overwritten in place.
        if (worldPoint == null) {
            throw new NullPointerException();
        }
        // Each coordinate is from + (to - from) * progress; for example, progress 0.25 from
        // longitude 10 to 30 gives 15.
        worldPoint.setFromLatLng(mercatorToLatitude + ((latitudeFromMercator - latitudeFromMercator2) * d), d * (xToLongitude2 - xToLongitude3) + xToLongitude);
    }
}
