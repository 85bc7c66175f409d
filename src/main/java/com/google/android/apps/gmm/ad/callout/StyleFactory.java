/*
 * Builds the marker state for a car entry: a marker of width and height 1 at the entry's location,
 * with a density-scaled pixel offset and a world-relative bearing. The bearing comes from the
 * existing animation when there is one. Otherwise it comes from the candidate segment's heading,
 * and it is 0 when there is neither.
 */
package com.google.android.apps.gmm.ad.callout;

import android.util.DisplayMetrics;

import com.google.android.apps.gmm.locationsharing.animation.MarkerState;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilder;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilderFactory;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;

public final class StyleFactory {

    @f.b.a_2
    public StyleFactory() {
    }

    /**
     * Throws NullPointerException for a null entry. A null location leaves the marker position
     * null.
     */
    static MarkerState createStyle(final CarEntry entry, DisplayMetrics metrics) {
        if (entry == null) {
            throw new NullPointerException();
        }
        // The bearing 0 and UNSPECIFIED anchor set here are replaced at the end once the bearing
        // is known.
        MarkerStateBuilder builder = new MarkerStateBuilderFactory().setWidth(1.0f).setHeight(1.0f);
        AnchorMode anchor = AnchorMode.UNSPECIFIED;
        builder.setBearing(0.0f);
        builder.setAnchor(anchor);
        WorldPoint position = null;
        LatLng2 loc = entry.location;
        if (loc != null) {
            position = new WorldPoint();
            position.setLatLng(loc.latitude, loc.longitude);
        }
        builder.position = position;
        // For example, a screen density of 2.0 gives a pixel offset of 0.5.
        MarkerStateBuilder scaled = builder.setPixelOffset(0.25f * metrics.density);
        RenderableAnimation tracker = entry.tracker;
        float bearing = 0.0f;
        if (tracker != null) {
            ImmutableWorldPoint tempPos = tracker.getSourceRenderable().getPosition();
            WorldPoint current = new WorldPoint(tempPos.x, tempPos.y, tempPos.z);
            WorldPoint target = null;
            LatLng2 loc2 = entry.location;
            if (loc2 != null) {
                target = new WorldPoint();
                target.setLatLng(loc2.latitude, loc2.longitude);
            }
            // When the renderable already sits at the target, it keeps its current bearing instead
            // of computing a heading between identical points. When it does not, the bearing is
            // the heading from its current position to the new location.
            if (current.equals(target)) {
                bearing = tracker.getSourceRenderable().getBearing();
            } else {
                bearing = (float) WorldPoint.headingBetween(current, target);
            }
        } else {
            Candidate car = entry.car;
            if (car != null) {
                bearing = car.heading;
            }
        }
        anchor = AnchorMode.WORLD_RELATIVE;
        scaled.setBearing(bearing);
        scaled.setAnchor(anchor);
        return scaled.build();
    }
}
