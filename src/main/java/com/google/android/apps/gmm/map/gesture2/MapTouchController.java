/*
 * Connects a View to map gestures. The constructor builds a GestureEvent around cameraController
 * and installs touch and hover listeners that feed it. The MapLayerController callbacks then
 * arrive with screen coordinates, which are unprojected into world points and reported to the
 * optional listener. start and stop activate and deactivate cameraController, and tracking-mode
 * changes pass through only while stopped.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.gesture.GestureEvent;
import com.google.android.apps.gmm.map.gesture.GestureHandler2;
import com.google.android.apps.gmm.map.gesture.GestureSession;
import com.google.android.apps.gmm.map.layer.MapLayerController;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;

import javax.annotation.Nullable;

/**
 * A {@link MapLayerController} that passes the touch and hover events of a view
 * to a {@link GestureEvent} and reports map gestures to a {@link GestureCallback}.
 */
public final class MapTouchController implements MapLayerController {
    public final MapObjectFactory projection;
    public final GestureHandler2 cameraController;
    public final GestureSession viewport;
    private final View view;
    private final MapCamera mapState;
    /**
     * Optional receiver. Every callback checks it and does nothing while it is null.
     */
    public @Nullable GestureCallback listener;

    /**
     * Set by start and cleared by stop. setTrackingMode is ignored while it is true.
     */
    private boolean active = false;

    private final GestureEvent gestureDetector;

    public MapTouchController(View view,
                              Context context,
                              MapCamera state,
                              MapObjectFactory projection,
                              GestureHandler2 cameraController,
                              GestureSession viewport) {

        this.view = view;
        this.mapState = state;
        this.projection = projection;
        this.cameraController = cameraController;
        this.viewport = viewport;

        this.gestureDetector = new GestureEvent(context, this.cameraController);
        // Both listeners return false for a non-clickable view, so the view is made clickable
        // here.
        view.setClickable(true);
        view.setOnTouchListener(new ViewTouchListener(view, this.gestureDetector));
        view.setOnHoverListener(new ViewHoverListener(view, this.gestureDetector));
    }

    @Override
    public void start() {
        this.active = true;
        this.cameraController.activate();
    }
    @Override
    public void stop() {
        this.active = false;
        cameraController.deactivate();
    }
    @Override
    public void onPause() {
    }
    @Override
    public void onResume() {}
    @Override
    public void onDestroy() {

    }
    @Override
    public int getWidth() {
        return view.getWidth();
    }
    @Override
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    public GestureEvent getGestureDetector() {
        return gestureDetector;
    }

    /**
     * Unprojects a screen point through a new MapCamera built from mapState, with an eight-float
     * scratch array. A point that unprojectToWorld rejects makes this throw NullPointerException,
     * which propagates out of the down, move, tap and long-press callbacks.
     */
    private WorldPoint toWorldPoint(float eventX, float eventY) {
        MapCamera mapState = this.mapState;
        mapState = new MapCamera(mapState);
        float[] units = new float[8];
        WorldPoint result = new WorldPoint();
        if (!MapProjection.unprojectToWorld(mapState, eventX, eventY, result, units)) {
            result = null;
        }
        if (result == null) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public boolean onPointerDown(float x, float y) {
        if (listener != null) {
            listener.onDown(toWorldPoint(x, y));
        }
        // Returns false whatever the listener does.
        return false;
    }

    @Override
    public boolean onPointerMove(float x, float y) {
        if (listener != null) {
            listener.onMove(toWorldPoint(x, y));
        }
        return false;
    }

    @Override
    public void onGestureStart() {
        if (listener != null) {
            // Asks the parent not to intercept the rest of this touch stream, so ancestor views
            // stay out of the map gesture. This happens only when a listener is set.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            listener.onTouchBegin();
        }
    }

    @Override
    public void onLongPressAt(float x, float y) {
        if (listener != null) {
            listener.onLongPress(toWorldPoint(x, y));
        }
    }

    @Override
    public void onCameraGesture(float zoomDelta, float rotationDelta, float tiltDelta, boolean hasPivot) {
        if (listener != null) {
            listener.onRotateZoom(zoomDelta, rotationDelta, tiltDelta, hasPivot);
        }
    }

    @Override
    public void onTapAt(float x, float y) {
        if (listener != null) {
            listener.onTap(toWorldPoint(x, y));
        }
    }

    @Override
    public void onFirstPointerDown() {
        if (listener != null) {
            listener.onFingerEvent(FingerEvent.FIRST_FINGER_DOWN);
        }
    }

    @Override
    public void onLastPointerUp() {
        if (listener != null) {
            listener.onFingerEvent(FingerEvent.LAST_FINGER_UP);
        }
    }

    @Override
    public void onGestureCancel() {
        // A cancelled gesture is reported as LAST_FINGER_UP, the same event as a normal lift.
        if (listener != null) {
            listener.onFingerEvent(FingerEvent.LAST_FINGER_UP);
        }
    }

    @Override
    public GestureConfigProvider getGestureConfigProvider() {
        return this.cameraController.getConfigProvider();
    }

    @Override
    public void setTrackingMode(TrackingMode mode) {
        // While the controller is started, tracking-mode changes are dropped.
        if (active) return;
        this.cameraController.setTrackingMode(mode);
    }
}
