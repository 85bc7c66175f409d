/*
 * Labeled distance value that also stores a derived difference.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

/**
 * A distance marker.
 */
public class DistanceEvent {
    public final String label;

    public DistanceEvent(String label, int scale, int distance) {
        this.label = label;
        // For scale 200 and distance 500, remaining is 300; a scale larger than the distance makes
        // remaining negative.
        this.remaining = distance - scale;
        this.distance = distance;
    }

    /**
     * Distance minus scale.
     */
    public final int remaining;

    public final int distance;
}
