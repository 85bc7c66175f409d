/*
 * One-shot camera animation toward the zoom level held in rotation, optionally about the screen
 * point pivotX and pivotY. The caller sets the public fields, and the first advance derives
 * resultState from startState. That call then passes both endpoints and startTime to the
 * superclass, which does the interpolation.
 */
package com.google.android.apps.gmm.map.gesture2;

import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.animation.CameraAnimation;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.shared.util.Clock;

import javax.annotation.Nullable;

public class RotationAnimation extends AnimationFlags {
    @Nullable private CameraPosition startState;
    /**
     * Once computed it is kept, so later changes to rotation or the pivot have no effect while it
     * is non-null.
     */
    @Nullable public CameraPosition resultState;

    private final MapCamera map;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public boolean usePivot;
    /**
     * Passed to the superclass as the start time when resultState is first computed.
     */
    public long startTime = 0;

    RotationAnimation(Clock clock, MapCamera map) {
        super(clock);
        this.map = map;
    }

    @Override
    public final boolean setEndpoints(@Nullable CameraPosition prevPosition,
            @Nullable CameraPosition targetPosition) {
        // The target is ignored, because the end state comes from rotation.
        startState = prevPosition;
        return true;
    }

    @Override
    public final void begin(int flags) {
        animationStartTime = clock.now();
    }
    @Override
    public final int advance(long now) {
        if (resultState == null) {
            // setEndpoints must have supplied a start before the first advance.
            if (startState == null) {
                throw new NullPointerException();
            }
            if (usePivot) {
                resultState = MapProjection.panCameraByOffset(map, startState, rotation, pivotX, pivotY);
            } else {
                CameraPositionBuilder builder = CameraPosition.builder(startState);
                // rotation is written into the end state's zoom.
                builder.zoom = rotation;
                resultState = new CameraPosition(builder.target, builder.zoom, builder.bearing, builder.tilt,
                        builder.bounds);
            }
            super.setEndpoints(startState, resultState);
            super.setStartTime(startTime);
        }

        return super.advance(now);
    }

    @Override
    public final int getAnimatedProperties() {
        // Pivoted zoom moves the target too, so TARGET is added.
        return usePivot
            ? CameraPosition.TARGET | CameraPosition.ZOOM
            : CameraPosition.ZOOM;
    }

    @Override
    public final boolean allowsInterruption(@Nullable CameraAnimation event, int flags) {
        // Returns false for a FlingAnimation whose pointer is active; the superclass decides every
        // other case.
        if (event instanceof FlingAnimation
                && ((FlingAnimation)event).isPointerActive()) {
            return false;
        }
        return super.allowsInterruption(event, flags);
    }
}
