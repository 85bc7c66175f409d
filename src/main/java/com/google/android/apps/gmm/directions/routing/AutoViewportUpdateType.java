/*
 * Immutable value telling the map how to move its viewport: whether to update it at all, whether
 * to frame the whole route, which path and step group to frame, and which transit vehicle
 * positions to include. The constructor sets the values once, the ViewportUpdateType getters
 * expose them, and equality and hashing use all five.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;

final class AutoViewportUpdateType extends ViewportUpdateType {

    /**
     * Package-private, so only code in this package can create instances; the two indices are
     * stored without range checks.
     */
    AutoViewportUpdateType(boolean shouldUpdateViewport, boolean shouldFrameFullRoute, int framePathIndex, int frameStepGroupIndex, en<com.google.android.apps.gmm.map.geometry.LatLng2> transitVehiclePositionsToFrame) {
        this.shouldUpdateViewport = shouldUpdateViewport;
        this.shouldFrameFullRoute = shouldFrameFullRoute;
        this.framePathIndex = framePathIndex;
        this.frameStepGroupIndex = frameStepGroupIndex;
        // Only the vehicle-position collection is checked for null; a null value fails here with a
        // named NullPointerException instead of failing later in equals or hashCode.
        if (transitVehiclePositionsToFrame == null) {
            throw new NullPointerException("Null transitVehiclePositionsToFrame");
        }
        this.transitVehiclePositionsToFrame = transitVehiclePositionsToFrame;
    }

    private final boolean shouldUpdateViewport;
    private final boolean shouldFrameFullRoute;
    private final int framePathIndex;
    private final int frameStepGroupIndex;
    private final en<LatLng2> transitVehiclePositionsToFrame;

    @Override
    public final boolean getShouldUpdateViewport() {
        return shouldUpdateViewport;
    }

    @Override
    public final boolean getShouldFrameFullRoute() {
        return shouldFrameFullRoute;
    }

    @Override
    public final int getFramePathIndex() {
        return framePathIndex;
    }

    @Override
    public final int getFrameStepGroupIndex() {
        return frameStepGroupIndex;
    }

    @Override
    public final en<com.google.android.apps.gmm.map.geometry.LatLng2> getTransitVehiclePositionsToFrame() {
        return transitVehiclePositionsToFrame;
    }

    @Override
    public final java.lang.String toString() {
        return "ViewportUpdateType{" +
                "shouldUpdateViewport=" + shouldUpdateViewport +
                ", shouldFrameFullRoute=" + shouldFrameFullRoute +
                ", framePathIndex=" + framePathIndex +
                ", frameStepGroupIndex=" + frameStepGroupIndex +
                ", transitVehiclePositionsToFrame=" + transitVehiclePositionsToFrame +
                "}";
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ViewportUpdateType through its getters, so another implementation
        // holding the same five values is equal to this one.
        if (o instanceof ViewportUpdateType) {
            ViewportUpdateType that = (ViewportUpdateType) o;
            // The position collection is compared with its own equals and has no null branch,
            // because the constructor check rules out null.
            return (this.shouldUpdateViewport == that.getShouldUpdateViewport())
                    && (this.shouldFrameFullRoute == that.getShouldFrameFullRoute())
                    && (this.framePathIndex == that.getFramePathIndex())
                    && (this.frameStepGroupIndex == that.getFrameStepGroupIndex())
                    && (this.transitVehiclePositionsToFrame.equals(that.getTransitVehiclePositionsToFrame()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same fold as the fragment state: multiply by 1000003, then XOR in each field in
        // declaration order, with booleans contributing 1231 or 1237 as Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= this.shouldUpdateViewport ? 1231 : 1237;
        h *= 1000003;
        h ^= this.shouldFrameFullRoute ? 1231 : 1237;
        h *= 1000003;
        h ^= this.framePathIndex;
        h *= 1000003;
        h ^= this.frameStepGroupIndex;
        h *= 1000003;
        h ^= this.transitVehiclePositionsToFrame.hashCode();
        return h;
    }

}
