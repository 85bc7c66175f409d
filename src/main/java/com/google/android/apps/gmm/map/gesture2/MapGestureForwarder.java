/*
 * Implements GestureCallback by forwarding each call to a GestureCallbacks instance, adding the
 * controller's projection and viewport fields to every call. Point events are converted from
 * WorldPoint to latitude and longitude with MercatorProjection.pointToLatLng before forwarding.
 * Camera gestures and finger events pass through unchanged.
 */
package com.google.android.apps.gmm.map.gesture2;

import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.gesture.GestureCallbacks;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public final class MapGestureForwarder implements GestureCallback {
    private final MapTouchController controller;
    private final GestureCallbacks callbacks;

    /**
     * The controller's fields are read at each call rather than cached here.
     */
    public MapGestureForwarder(MapTouchController mapController, GestureCallbacks mapCallback) {
        this.controller = mapController;
        this.callbacks = mapCallback;
    }

    @Override
    public void onTap(WorldPoint worldPoint) {
        callbacks.onMapTap(controller.projection, MercatorProjection.pointToLatLng(worldPoint), controller.viewport);
    }

    @Override
    public void onTouchBegin() {
        callbacks.onMapTouchBegin(controller.projection, controller.viewport);

    }

    @Override
    public void onLongPress(WorldPoint worldPoint) {
        callbacks.onMapLongPress(controller.projection, MercatorProjection.pointToLatLng(worldPoint), controller.viewport);
    }


    /**
     * hasPivot is forwarded as is; no point conversion is needed because this call carries only
     * deltas.
     */
    @Override
    public void onRotateZoom(float zoomDelta,
                             float rotationDelta,
                             float tiltDelta,
                             boolean hasPivot) {
        callbacks.onMapRotateZoom(controller.projection, zoomDelta, rotationDelta, tiltDelta, hasPivot, controller.viewport);
    }

    @Override
    public void onDown(WorldPoint worldPoint) {
        callbacks.onMapDown(controller.projection, MercatorProjection.pointToLatLng(worldPoint), controller.viewport);
    }

    @Override
    public void onMove(WorldPoint worldPoint) {
        callbacks.onMapMove(controller.projection, MercatorProjection.pointToLatLng(worldPoint), controller.viewport);
    }

    @Override
    public void onFingerEvent(FingerEvent e) {
        // FingerEvent values such as FIRST_FINGER_DOWN and LAST_FINGER_UP pass through unchanged.
        callbacks.onMapFingerEvent(controller.projection, e, controller.viewport);
    }
}
