/*
 * Position on the route: a candidate, a polyline point index and a fraction along that segment.
 */
package com.google.android.apps.gmm.routematch;

abstract class SegmentPosition {
    public abstract Candidate getCandidate();

    public abstract float getFraction();

    public abstract int getIndex();

    SegmentPosition() {
    }
}
