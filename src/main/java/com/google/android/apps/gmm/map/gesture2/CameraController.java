/*
 * Drives the map camera by feeding gesture and animation objects into a LayerManager as
 * GestureEvent layers and advancing them one frame at a time. Each gesture call restarts
 * gestureAnimation from currentState, adds a delta and passes it to handleEvent. handleEvent
 * registers the layer, requests a render, recomputes targetState and endTime, and may fire
 * onCameraMoveStarted. animateTo and moveTo push the pan and rotate animators the same way, and
 * moveTo gives them zero duration. getZoomLevel is the per-frame step: it lets the layers write
 * pendingState at the clock's current time, rebuilds currentState, sends it to the map view and
 * tells the listeners once motion ends.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.apps.gmm.map.model.FloatCallback;
import com.google.android.apps.gmm.map.camera.settings.MapStateProvider;
import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.camera2.CameraAnimator;
import com.google.android.apps.gmm.map.camera2.LayerManager;
import com.google.android.apps.gmm.map.camera2.LocationOverlay;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapViewState;
import com.google.android.apps.gmm.map.camera2.animation.CameraSource;
import com.google.android.apps.gmm.map.camera2.animation.FlingConstraint;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.animation.IdleListener;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.animation.StopListener;
import com.google.android.apps.gmm.map.camera.position.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera.position.CameraSnapshot;
import com.google.android.apps.gmm.renderer.RenderLoop;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;

import f.meta.a_2;
import f.provide.b_2;

public class CameraController implements MapViewState, CameraSource {
    /**
     * Set from layerManager.collectValues whenever handleEvent accepts an event; getCenter returns
     * a snapshot only while this is true.
     */
    public boolean animating;
    /**
     * Clock time at which the layered motion is expected to end, computed as now plus
     * layerManager.getLastUpdate().
     */
    private long endTime;
    /**
     * Result of the last layerManager.update; zero means at rest. animateTo sets 6 so isMoving is
     * true before the next frame runs.
     */
    private int mode;
    /**
     * Scratch builder that layerManager.update and moveTo write into; currentState is rebuilt from
     * it each time.
     */
    private final CameraPositionBuilder pendingState = new CameraPositionBuilder();
    /**
     * End position of the current motion: a copy of currentState with each layer's target values
     * applied by collectValues.
     */
    public final CameraPositionBuilder targetState = CameraPosition.builder();
    @a_2
    private IdleListener idleListener = null;
    @a_2
    private StopListener stopListener = null;
    public final MapCamera mapView;
    private final Clock clock;
    private final b_2<MapStateProvider> sourceProvider;
    private final FloatCallback cameraHost;
    /**
     * Position reached by the last frame or moveTo; every gesture restarts from it.
     */
    public CameraPosition currentState;
    /**
     * Shared by pan, pointer, zoom, rotate and tilt gestures; each call restarts it from
     * currentState before adding its delta.
     */
    private final GestureCameraAnimation gestureAnimation;
    /**
     * Paired with rotateAnimator: animateTo and moveTo give both the same source and target and
     * register both.
     */
    private final CameraAnimator panAnimator;
    /**
     * Used only by zoomTo and zoomToPoint.
     */
    private final RotationAnimation zoomAnimator;
    private final LocationOverlay rotateAnimator;
    private final LayerManager layerManager;

    /**
     * Seeds currentState from the map view's position and copies it into pendingState, so the
     * first frame starts from the view's actual position.
     */
    public CameraController(Context context, MapCamera mapView, LayerManager layerManager, Clock clock, b_2<MapStateProvider> cs, FloatCallback cameraHost, EventBus activityCommon) {
        this.mapView = mapView;
        this.clock = clock;
        this.sourceProvider = cs;
        this.cameraHost = cameraHost;
        this.currentState = mapView.position;
        this.pendingState.copyFrom(this.currentState);
        this.gestureAnimation = new GestureCameraAnimation(context, mapView, clock);
        this.panAnimator = new CameraAnimator(clock, mapView);
        this.rotateAnimator = new LocationOverlay(clock);
        this.zoomAnimator = new RotationAnimation(clock, mapView);
        this.layerManager = layerManager;
    }

    @Override
    public final synchronized void setIdleListener(@a_2 IdleListener listener) {
        this.idleListener = listener;
    }

    @Override
    public final synchronized void setStopListener(@a_2 StopListener listener) {
        this.stopListener = listener;
    }

    @Override
    public final void setFlingStrategy(@a_2 FlingConstraint constraint) {
        this.gestureAnimation.setConstraint(constraint);
    }

    @Override
    public final synchronized void handleEvent(GestureEvent event) {
        // A nonzero result means the layer manager took the event; otherwise nothing below runs
        // and no listener is told.
        if (this.layerManager.addLayer(event) != 0) {
            MapCamera camera = this.mapView;
            RenderLoop renderLoop = camera.renderLoop;
            if (renderLoop != null) {
                renderLoop.requestRender();
            } else {
                // With no render loop attached, change flags are set on the camera instead of
                // requesting a render.
                camera.setChangeFlags(6);
            }
            // targetState is rebuilt from currentState on every accepted event, so the end
            // position of the last registered layer never carries over stale values.
            this.targetState.copyFrom(this.currentState);
            this.animating = this.layerManager.collectValues(this.targetState);
            this.endTime = this.clock.now() + this.layerManager.getLastUpdate();
            // Wakes any thread waiting on this controller's monitor so it sees the new target.
            notifyAll();
            AnimationFlags animator = this.panAnimator;
            // An event that is the pan animator itself never fires onCameraMoveStarted here.
            if (event != animator) {
                int targetMode = AnimationMode.TARGET_VALUE;
                int flags = animator.flags;
                // TARGET_VALUE is treated as a 1-based position, so it selects bit TARGET_VALUE -
                // 1; a zero value is rejected before any shift.
                int bit = targetMode - 1;
                if (targetMode == 0) {
                    throw new NullPointerException();
                }
                // Listeners hear of the move unless the pan animator carries the target-value flag.
                if ((flags & 1 << bit) == 0) {
                    IdleListener l = this.idleListener;
                    if (l != null) {
                        l.onCameraMoveStarted();
                    }
                }
            }
        }
    }

    @Override
    public final synchronized boolean collectBuilder(CameraPositionBuilder builder) {
        // Fills the caller's builder with the layers' target values and returns the same flag that
        // handleEvent stores in animating.
        return this.layerManager.collectValues(builder);
    }

    @Override
    public final synchronized void animateTo(CameraPosition target, int durationMs, @a_2 TimeInterpolator interpolator) {
        // Resolved through the perspective first, so the equality check and both animators use the
        // adjusted target.
        target = this.mapView.perspective.resolve(target);
        this.mode = 6;
        // Animates only when animation is enabled, the duration is nonzero and the target differs;
        // otherwise it jumps. For example, animateTo(p, 0, null) goes straight to moveTo.
        if (this.sourceProvider.a().isAnimationEnabled() && durationMs != 0 && !this.currentState.equals(target)) {
            CameraPosition source = this.currentState;
            this.panAnimator.animateBetween(source, target);
            // A duration of -1 leaves the animator's current duration in place; the same holds for
            // a null interpolator.
            if (durationMs != -1) {
                this.panAnimator.setDuration((long) durationMs);
            }
            if (interpolator != null) {
                this.panAnimator.setInterpolator(interpolator);
            }
            handleEvent(this.panAnimator);
            this.rotateAnimator.animateBetween(source, target);
            if (durationMs != -1) {
                this.rotateAnimator.setDuration((long) durationMs);
            }
            if (interpolator != null) {
                this.rotateAnimator.setInterpolator(interpolator);
            }
            handleEvent(this.rotateAnimator);
        } else {
            moveTo(target);
        }
    }

    /**
     * Jumps at once: currentState changes here, and both animators are still registered with zero
     * duration so the layer manager and listeners see the move.
     */
    public final synchronized void moveTo(CameraPosition target) {
        CameraPosition source = this.currentState;
        this.pendingState.copyFrom(target);
        // Resolves pendingState in place, so currentState is built from the adjusted values.
        this.mapView.perspective.resolve(this.pendingState);
        CameraPositionBuilder pending = this.pendingState;
        this.currentState = new CameraPosition(pending.target, pending.zoom, pending.tilt, pending.bearing, pending.bounds);
        this.panAnimator.animateBetween(source, this.currentState);
        this.panAnimator.setDuration(0L);
        handleEvent(this.panAnimator);
        this.rotateAnimator.animateBetween(source, this.currentState);
        this.rotateAnimator.setDuration(0L);
        handleEvent(this.rotateAnimator);
    }

    @Override
    public final synchronized int getZoomLevel() {
        // Captured before the update so the stop event reports whether layers were active going
        // into this frame.
        boolean wasInteracting = this.layerManager.isAnimating();
        int previousMode = this.mode;
        // The layers write their values for the current time into pendingState and return the new
        // mode.
        this.mode = this.layerManager.update(this.clock.now(), this.pendingState);
        CameraPositionBuilder pending = this.pendingState;
        this.currentState = new CameraPosition(pending.target, pending.zoom, pending.tilt, pending.bearing, pending.bounds);
        // The map view gets the new position on every frame, whether or not it moved.
        this.mapView.setViewport(this.currentState);
        // Listeners are told once when the camera comes to rest.
        if (previousMode != 0 && this.mode == 0) {
            StopListener stop = this.stopListener;
            if (stop != null) {
                stop.onStop(new MapCameraEvent(wasInteracting));
            }
            IdleListener idle = this.idleListener;
            if (idle != null) {
                idle.onCameraIdle(this.currentState);
            }
        }
        // Wakes waiters on every frame, not only when the camera stops.
        notifyAll();
        return this.mode;
    }

    @Override
    @a_2
    public final CameraSnapshot getCenter() {
        // Returns null when no motion is in progress; otherwise it returns the target position
        // together with endTime.
        CameraSnapshot snapshot = null;
        if (this.animating) {
            CameraPositionBuilder target = this.targetState;
            snapshot = new CameraSnapshot(new CameraPosition(target.target, target.zoom, target.tilt, target.bearing, target.bounds), this.endTime);
        }
        return snapshot;
    }

    @Override
    public final synchronized void pan(float px, float py) {
        // Restarts the gesture from currentState on every call, so each delta applies to the
        // latest frame.
        this.gestureAnimation.begin(this.currentState, null);
        this.gestureAnimation.addPanDelta(px, py);
        handleEvent(this.gestureAnimation);
    }

    final synchronized void updatePointers(float[] newpointers) {
        this.gestureAnimation.begin(this.currentState, null);
        this.gestureAnimation.updatePointers(newpointers);
        float heading = this.gestureAnimation.getHeading();
        // A NaN heading reports the zoom value alone. A zero heading reports nothing. Otherwise
        // heading plus zoom is reported; for example, heading 0.5 with zoom 1.2 reports 1.7.
        if (Float.isNaN(heading)) {
            this.cameraHost.onValueChanged(this.gestureAnimation.getZoom());
        } else if (heading != 0.0f) {
            this.cameraHost.onValueChanged(heading + this.gestureAnimation.getZoom());
        }
        handleEvent(this.gestureAnimation);
    }

    final synchronized void stopScroll() {
        this.gestureAnimation.stopFling();
    }

    final synchronized float zoomAt(float zi, float dx, float dy) {
        this.gestureAnimation.begin(this.currentState, null);
        // Returns whatever addZoomDeltaAtPivot reports for this delta.
        float result = this.gestureAnimation.addZoomDeltaAtPivot(zi, dx, dy);
        handleEvent(this.gestureAnimation);
        return result;
    }

    final synchronized float zoomBy(float z) {
        this.gestureAnimation.begin(this.currentState, null);
        float result = this.gestureAnimation.addZoomDelta(z);
        handleEvent(this.gestureAnimation);
        return result;
    }

    private final synchronized float animateZoomTo(float zoom, int animationDuration) {
        this.zoomAnimator.begin(this.currentState, null);
        RotationAnimation animation = this.zoomAnimator;
        // Sets the zoom animator's fields directly: no pivot, the goal value in rotation, no
        // result state and startTime 330.
        animation.usePivot = false;
        animation.rotation = zoom;
        animation.resultState = null;
        animation.startTime = 330L;
        handleEvent(animation);
        // Returns the requested zoom clamped to 2..21, and 2 for NaN; for example, 23 gives 21 and
        // 1.5 gives 2.
        return !Float.isNaN(zoom) ? Math.max(2.0f, Math.min(zoom, 21.0f)) : 2.0f;
    }

    public final synchronized float zoomTo(float targetZoom) {
        // The argument is a delta on the current zoom: at zoom 10, zoomTo(1.5) asks for 11.5.
        return animateZoomTo(this.currentState.zoom + targetZoom, 330);
    }

    /**
     * Zooms one level in about the screen point (x, y). At zoom 20.6 it asks for 21.6 and returns
     * 21 after clamping.
     */
    public final synchronized float zoomToPoint(float x, float y) {
        this.zoomAnimator.begin(this.currentState, null);
        RotationAnimation animation = this.zoomAnimator;
        float zoom = this.currentState.zoom;
        animation.usePivot = true;
        animation.rotation = zoom + 1.0f;
        animation.pivotX = x;
        animation.pivotY = y;
        animation.resultState = null;
        animation.startTime = 330L;
        handleEvent(animation);
        float targetZoom = this.currentState.zoom + 1.0f;
        return !Float.isNaN(targetZoom) ? Math.max(2.0f, Math.min(targetZoom, 21.0f)) : 2.0f;
    }

    final synchronized float rotateBy(float dx, float dy, float delta_h) {
        this.gestureAnimation.begin(this.currentState, null);
        // The delta_h argument goes to addTiltDeltaAtPivot, with dx and dy as the pivot.
        float result = this.gestureAnimation.addTiltDeltaAtPivot(delta_h, dx, dy);
        handleEvent(this.gestureAnimation);
        return result;
    }

    final synchronized float rotateTo(float rotation) {
        this.gestureAnimation.begin(this.currentState, null);
        float result = this.gestureAnimation.addRotationDelta(rotation);
        handleEvent(this.gestureAnimation);
        return result;
    }

    public final synchronized void tilt(float delta) {
        this.gestureAnimation.begin(this.currentState, null);
        this.gestureAnimation.addTiltDelta(delta);
        handleEvent(this.gestureAnimation);
    }

    @Override
    public final synchronized boolean isMoving() {
        // True until a frame's update returns mode 0, and true right after animateTo because that
        // call sets mode to 6.
        return this.mode != 0;
    }

    @Override
    public final synchronized boolean isInteracting() {
        // Reports the layer manager's own animating state, which is separate from mode.
        return this.layerManager.isAnimating();
    }
}
