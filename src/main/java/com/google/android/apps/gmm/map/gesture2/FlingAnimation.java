/*
 * Drives the map camera from gesture input. Gesture code adds pan, zoom, tilt and rotation deltas
 * through the synchronized add methods, and each advance call takes them under the lock and
 * applies them to cameraState. While a pointer is active, advance also adds how far the current
 * FlingConstraint's reported pointer values moved and clears every accumulator; otherwise pan and
 * rotation are applied whole and zoom and tilt are drained over several frames. The camera math
 * runs outside the lock in the order pan, tilt, zoom, rotation, and each intermediate state is
 * pushed to the MapCamera viewport when a later step follows.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.content.Context;

import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.camera2.CameraConstraints;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.animation.FlingConstraint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.shared.util.Clock;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Camera animation that applies accumulated gesture deltas and tracked pointer positions.
 */
public class FlingAnimation extends AnimationFlags {
    private final MapCamera map;
    /**
     * The active constraint. It starts as defaultConstraint and setConstraint maps null back to
     * defaultConstraint, so it is never null.
     */
    private FlingConstraint constraint;
    private final FlingScroller defaultConstraint;
    /**
     * The camera state that advance rebuilds each frame. setEndpoints reseeds it, and getZoom, the
     * zoom and tilt adders and getCurrentValue read it.
     */
    private CameraPosition cameraState;

    /**
     * Four-slot buffers. updatePointers copies exactly four values, and advance reads deltaBuffer
     * slots 0 to 3 as pan x, pan y, zoom and tilt.
     */
    private final float[] pointerPositions = new float[4];
    private final float[] lastPointerPositions = new float[4];
    private final float[] frameBuffer = new float[4];
    private final float[] deltaBuffer = new float[4];

    /**
     * Pending deltas. The add methods add to them under the lock, and advance drains them.
     */
    private float panX, panY;
    private float rotationDelta;
    private float zoomDelta;
    private float tiltDelta;
    /**
     * Screen point for pivoted zoom and tilt. The AtPivot adders set pivotEnabled, and the plain
     * zoom and tilt adders clear it when given a nonzero delta.
     */
    private float pivotX, pivotY;
    private boolean pivotEnabled;
    /**
     * Set by updatePointers and cleared by stopFling. It selects which branch advance takes.
     */
    private boolean pointerActive;

    public FlingAnimation(Context context, MapCamera map, Clock clock) {
        super(clock);
        this.map = map;
        this.cameraState = map.position;
        this.defaultConstraint = new FlingScroller(context);
        this.constraint = defaultConstraint;
    }

    @Override
    public final boolean setEndpoints(@Nullable CameraPosition prevPosition,
            @Nullable CameraPosition targetPosition) {
        // The target is ignored, and a null start throws NullPointerException.
        if (prevPosition == null) {
            throw new NullPointerException();
        }
        cameraState = prevPosition;
        return true;
    }

    @Override
    public final void begin(int animationFlags) {
        // These flags decide which deltas advance applies. Zero flags make the next advance finish
        // at once.
        this.animationFlags = animationFlags;
    }

    @Override
    public final synchronized int getAnimatedProperties() {
        int resultFlags = 0;
        // With no pan, a pivoted zoom or tilt still reports TARGET, because advance pans the
        // camera around the pivot.
        if (panX == 0f && panY == 0f) {
            if (pivotEnabled && zoomDelta != 0f
                || pivotEnabled && tiltDelta != 0f) {
                resultFlags = CameraPosition.TARGET;
            }
        } else {
            resultFlags = CameraPosition.TARGET;
        }
        if (zoomDelta != 0f) {
            resultFlags |= CameraPosition.ZOOM;
        }

        if (rotationDelta != 0f) {
            resultFlags |= CameraPosition.BEARING;
        }

        if (tiltDelta != 0f) {
            resultFlags |= CameraPosition.TILT;
        }

        // During a touch the constraint's own motion is reported too, even when the accumulators
        // hold nothing yet.
        if (pointerActive) {
            if (constraint.isPanning()) {
                resultFlags |= CameraPosition.TARGET;
            }
            if (constraint.isZooming()) {
                resultFlags |= CameraPosition.ZOOM;
            }
            if (constraint.isTilting()) {
                resultFlags |= CameraPosition.TILT;
            }
        }

        return resultFlags;
    }

    final synchronized void setConstraint(@Nullable FlingConstraint c) {
        // Setting the constraint that is already active changes nothing.
        if (constraint != c) {
            if (c == null) {
                constraint = defaultConstraint;
            } else {
                constraint = c;
            }
        }
    }

    /**
     * Accumulated deltas are kept, so later advance calls drain them through the non-pointer
     * branch.
     */
    final synchronized void stopFling() {
        pointerActive = false;
        constraint.reset();
    }

    final synchronized void updatePointers(float[] pointers) {
        pointerActive = true;
        // pointers must hold at least four values, or arraycopy throws; any extra values are
        // ignored.
        System.arraycopy(pointers, 0, pointerPositions, 0, pointerPositions.length);
        constraint.setPointerPositions(pointerPositions);
        // With the last positions zeroed, the next applyPointerDeltas treats the constraint's full
        // reported values as that frame's delta.
        Arrays.fill(lastPointerPositions, 0);
    }

    final synchronized float getZoom() {
        // Pending zoomDelta is not included here.
        return cameraState.zoom;
    }

    final synchronized float getHeading() {
        return constraint.getHeading();
    }

    final synchronized boolean isPointerActive() { return pointerActive; }

    /**
     * Returns the zoom the camera would reach after all pending zoom, clamped to 2..21. For
     * example, a current zoom of 20 with 3 pending gives 21. A nonzero delta turns off pivot mode.
     */
    final synchronized float addZoomDelta(float delta) {
        zoomDelta += delta;
        if (delta != 0f) {
            pivotEnabled = false;
        }
        float result = cameraState.zoom + zoomDelta;
        // Math.min and Math.max pass NaN through, so NaN is mapped to the lower bound explicitly.
        if (!Float.isNaN(result)) {
            result = Math.max(2f, Math.min(result, 21f));
        } else {
            result = 2f;
        }
        return result;
    }

    final synchronized float addZoomDeltaAtPivot(float zoomDelta, float pivotX, float pivotY) {
        this.zoomDelta += zoomDelta;
        // A zero delta keeps the earlier pivot and pivot mode.
        if (zoomDelta != 0) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            pivotEnabled = true;
        }
        float result = cameraState.zoom + this.zoomDelta;
        if (!Float.isNaN(result)) {
            result = Math.max(2f, Math.min(result, 21f));
        } else {
            result = 2f;
        }
        return result;
    }

    final synchronized float addTiltDelta(float delta) {
        tiltDelta += delta;
        if (delta != 0f) {
            pivotEnabled = false;
        }
        // Only the normalized sum is returned; cameraState is not changed.
        return CameraConstraints.normalizeHeading(cameraState.tilt + tiltDelta);
    }

    final synchronized float addTiltDeltaAtPivot(float delta, float pivotX, float pivotY) {
        this.tiltDelta += delta;
        if (delta != 0) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            pivotEnabled = true;
        }
        return CameraConstraints.normalizeHeading(cameraState.tilt + tiltDelta);
    }

    final synchronized void addPanDelta(float x, float y) {
        panX += x; panY += y;
    }

    final synchronized void addRotationDelta(float delta) {
        this.rotationDelta += delta;
    }

    /**
     * Fills deltaBuffer with how far each of the constraint's four values moved since the last
     * call. For example, slot 0 going from 100 to 130 gives a pan x of 30.
     */
    private synchronized void applyPointerDeltas() {
        constraint.getPointerPositions(frameBuffer);
        for (int i = 0; i < frameBuffer.length; i++) {
            deltaBuffer[i] = frameBuffer[i] - lastPointerPositions[i];
            lastPointerPositions[i] = frameBuffer[i];
        }
    }

    /**
     * Snapshots and drains the pending deltas under the lock, then applies them outside it so the
     * add methods are not held up by the camera math. Returns 0 when the animation is done.
     */
    @Override
    public final int advance(long now) {
        float panDx, panDy, zoomDelta, tiltDelta, rotDelta;
        float pivotX, pivotY;
        synchronized (this) {
            pivotX = this.pivotX;
            pivotY = this.pivotY;
            if (!pointerActive) {
                panDx = this.panX;
                panDy = this.panY;
                rotDelta = this.rotationDelta;
                // Zoom eases out, because each frame takes at most 10·z². A pending 0.05 gives a
                // 0.025 step with 0.025 left over. A pending 0.5 is taken whole, since 10·0.25 =
                // 2.5 exceeds it.
                if (this.zoomDelta < 0) {
                    zoomDelta = Math.max(this.zoomDelta, this.zoomDelta * this.zoomDelta * -10f);
                } else {
                    zoomDelta = Math.min(this.zoomDelta, this.zoomDelta * this.zoomDelta * 10f);
                }
                // Tilt uses 0.1·t², so pending tilt below 10 decays over frames. For example, a
                // pending 5 gives a 2.5 step.
                if (this.tiltDelta < 0f) {
                    tiltDelta = Math.max(this.tiltDelta, this.tiltDelta * this.tiltDelta * -.1f);
                } else {
                    tiltDelta = Math.min(this.tiltDelta, this.tiltDelta * this.tiltDelta * .1f);
                }

                // Only what this frame used is subtracted, and the rest waits for the next call.
                this.zoomDelta -= zoomDelta;
                this.tiltDelta -= tiltDelta;
                this.panX -= panDx;
                this.panY -= panDy;
                this.rotationDelta -= rotDelta;
            } else {
                // Pointer branch: the constraint's movement is added to everything accumulated,
                // and all of it is used now. Rotation comes only from addRotationDelta.
                applyPointerDeltas();
                panDx = this.panX + deltaBuffer[0];
                panDy = this.panY + deltaBuffer[1];
                zoomDelta = this.zoomDelta + deltaBuffer[2];
                tiltDelta = this.tiltDelta + deltaBuffer[3];
                rotDelta = this.rotationDelta;
                this.rotationDelta = 0;
                this.tiltDelta = 0;
                this.zoomDelta = 0;
                this.panY = 0;
                this.panX = 0;
            }

            // Zero flags end at once. Otherwise the animation ends when pan is under 0.1, zoom
            // under 0.0001, tilt under 0.001, rotation is exactly zero and the constraint is idle.
            // The reset then discards any remainders below those thresholds.
            if (animationFlags == 0 || (Math.abs(panDx) < .1
                            && Math.abs(panDy) < .1
                            && Math.abs(zoomDelta) < .0001
                            && Math.abs(tiltDelta) < .001
                            && rotDelta == 0f
                            && constraint.isIdle())) {
                // done
                this.rotationDelta = 0f;
                this.zoomDelta = 0f;
                this.tiltDelta = 0f;
                this.panY = 0f;
                this.panX = 0f;
                return 0;
            }
        }
        // A delta is applied only when it is nonzero and its property bit is in the flags given to
        // begin.
        final boolean processPan = panDx != 0f || panDy != 0f
            ? (animationFlags & CameraPosition.TARGET) != 0
            : false;
        final boolean processTilt = tiltDelta != 0f
            ? (animationFlags & CameraPosition.TILT) != 0
            : false;
        final boolean processZoom = zoomDelta != 0f
            ? (animationFlags & CameraPosition.ZOOM) != 0
            : false;
        final boolean processRotate = rotDelta != 0f
            ? (animationFlags & CameraPosition.BEARING) != 0
            : false;
        if (processPan) {
            cameraState = MapProjection.panCameraByPixels(map, cameraState, panDx, panDy);
            // Later steps compute through the map, so the panned state is pushed to the viewport
            // first.
            if (processTilt || processZoom || processRotate) {
                map.setViewport(cameraState);
            }
        }
        if (processTilt) {
            // Without a pivot, tilt changes around the current target.
            if (!pivotEnabled) {
                CameraPositionBuilder builder = CameraPosition.builder(cameraState);
                builder.tilt = cameraState.tilt + tiltDelta;
                cameraState = new CameraPosition(builder.target, builder.zoom, builder.bearing, builder.tilt,
                        builder.bounds);
            } else {
                MapCamera map = this.map;
                final CameraPosition cp = map.position;
                final int right = map.width;
                CameraBounds cb = cp.bounds;
                // The offset runs from the pivot to the screen point set by the bounds,
                // (horizontal + 1) / 2 of the width. For example, width 1080, horizontal 0 and
                // pivotX 700 give 700 − 540 = 160.
                float panDx2 = pivotX - right * ((cb.horizontal + 1f) / 2f);
                float panDy2 = pivotY - map.height * ((cb.vertical + 1f) / 2f);

                // Starts from map.position, pans by that offset, then tilts and constrains there.
                CameraPosition cp2 = MapProjection.panCameraByPixels(map, cp, panDx2, panDy2);

                CameraPositionBuilder builder = CameraPosition.builder(cp2);
                builder.tilt = cp.tilt + tiltDelta;
                map.perspective.constrainBuilder(builder);

                cp2 = new CameraPosition(builder.target, builder.zoom, builder.bearing, builder.tilt,
                        builder.bounds);
                map.setViewport(cp2);

                // After the tilted state is pushed to the viewport, panning by the negated offset
                // returns from the pivot using the tilted projection.
                cameraState = MapProjection.panCameraByPixels(map, cp2, -panDx2, -panDy2);
            }
            if (processZoom || processRotate) {
                map.setViewport(cameraState);
            }
        }

        if (processZoom) {
            CameraPosition cp = cameraState;
            final float setZoom = cp.zoom + zoomDelta;
            if (!pivotEnabled) {
                CameraPositionBuilder builder = CameraPosition.builder(cp);
                builder.zoom = setZoom;
                cameraState = new CameraPosition(builder.target, builder.zoom, builder.bearing, builder.tilt,
                        builder.bounds);
            } else {
                // Pivoted zoom goes through panCameraByOffset with the target zoom and the pivot
                // point.
                cameraState = MapProjection.panCameraByOffset(map, cp, setZoom, pivotX, pivotY);
            }

            if (processRotate) {
                map.setViewport(cameraState);
            }
        }
        if (processRotate) {
            CameraPositionBuilder builder = CameraPosition.builder(cameraState);
            builder.bearing = cameraState.bearing + rotDelta;
            cameraState = new CameraPosition(builder.target, builder.zoom, builder.bearing, builder.tilt,
                    builder.bounds);
        }

        // Every applied frame is passed through the perspective's constraint last.
        cameraState = map.perspective.constrain(cameraState);
        // Returns 6 for every applied frame, against 0 for the finished case.
        return 6;
    }

    @Override
    public final Object getCurrentValue(int flags) {
        return cameraState.getValue(flags);
    }

    /**
     * There is no fixed end state; the camera follows the gesture.
     */
    @Nullable
    @Override
    public final Object getFinalValue(int flags) { return null; }

    @Override
    public final long getStartTime() {
        return 0L;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

}
