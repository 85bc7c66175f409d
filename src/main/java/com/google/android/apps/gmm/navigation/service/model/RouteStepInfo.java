/*
 * Snapshot of a position within a list of PlaceDetails steps, made up of the current index, the
 * list itself and a step count.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.maps.routing2.PlaceDetails;

import java.util.List;

@PerformanceMonitored
public class RouteStepInfo {
    public final int stepIndex;
    public final @f.a.a_2 List<PlaceDetails> steps;
    /**
     * The constructor checks neither stepIndex against stepCount nor stepCount against the size of
     * steps.
     */
    public final int stepCount;

    public RouteStepInfo(int stepIndex, @f.a.a_2 List<PlaceDetails> steps, int stepCount) {
        this.stepIndex = stepIndex;
        this.steps = steps;
        this.stepCount = stepCount;
    }
}
