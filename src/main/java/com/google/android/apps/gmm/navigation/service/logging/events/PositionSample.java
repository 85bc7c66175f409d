/*
 * Immutable holder of a route with a distance, speed, step index and time; it carries no replay
 * annotations and does no checks on its values.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import com.google.android.apps.gmm.map.routing.trip.Route;

public class PositionSample {

    public final Route route;

    public final double distance;

    public final double speed;

    @f.a.a_2
    public final int stepIndex;

    public final long time;

    public PositionSample(Route route, double distance, double speed, @f.a.a_2 int stepIndex, long time) {
        this.route = route;
        this.distance = distance;
        this.speed = speed;
        this.stepIndex = stepIndex;
        this.time = time;
    }
}
