/*
 * Immutable marker snapshot with position, zoom, tilt, anchor style, bearing and typed extras,
 * which animators read as endpoints. toBuilder copies every field into a fresh ChartState builder,
 * and equality compares positions within a distance tolerance.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;
import javax.annotation.Nullable;

import java.util.Arrays;

public abstract class MarkerState {

    public abstract ImmutableWorldPoint getPosition();
    public abstract float getZoom();
    public abstract float getTilt();
    public abstract AnchorMode getStyle();
    public abstract float getBearing();
    /**
     * Extras are keyed by class, with one State for each type.
     */
    protected abstract ImmutableMap<Class<?>, State> getExtras();

    /**
     * The position is copied into a new mutable WorldPoint, so edits made through the builder do
     * not touch this state.
     */
    public final MarkerStateBuilder toBuilder() {
        ChartState chartState = new ChartState();
        ImmutableWorldPoint matrix4 = getPosition();
        chartState.position = new WorldPoint(matrix4.x, matrix4.y, matrix4.z);
        MarkerStateBuilder withZoom = chartState.setZoom(getZoom());
        float tilt = getTilt();
        MarkerStateBuilder builder = withZoom.setTilt(tilt);
        float bearing = getBearing();
        AnchorMode style = getStyle();
        builder.setBearing(bearing);
        builder.setStyle(style);
        return builder.setExtras(this.getExtras());
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = false;
        if (obj instanceof MarkerState) {
            MarkerState markerState = (MarkerState) obj;
            ImmutableWorldPoint position = this.getPosition();
            ImmutableWorldPoint position2 = markerState.getPosition();
            float f = position.x - position2.x;
            float f2 = position.y - position2.y;
            float f3 = position.z - position2.z;

            // Positions count as equal when their squared distance is under 1, while the other
            // fields must match exactly.
            if (f3 * f3 + (f * f + f2 * f2) < 1.0f) {
                if (this.getZoom() == markerState.getZoom() && this.getTilt() == markerState.getTilt() && this.getStyle() == markerState.getStyle() && this.getBearing() == markerState.getBearing() && Objects.equal(this.getExtras(), markerState.getExtras())) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Position is left out because equals tolerates small position differences; hashing it
        // could give equal states different hashes.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.getZoom()), Float.valueOf(this.getTilt()), this.getStyle(), Float.valueOf(this.getBearing()), this.getExtras()});
    }
}
