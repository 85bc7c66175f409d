/*
 * Callbacks for map gestures: taps, long presses, downs and moves arrive as world points, camera
 * gestures as zoom, rotation and tilt deltas, and finger changes as FingerEvent values.
 */
package com.google.android.apps.gmm.map.gesture2;

import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public interface GestureCallback {
    void onTap(WorldPoint x);
    void onTouchBegin();
    void onLongPress(WorldPoint x);
    void onRotateZoom(float zoomDelta, float rotationDelta, float tiltDelta, boolean relativeToLocation);
    void onFingerEvent(FingerEvent e);
    void onDown(WorldPoint x);
    void onMove(WorldPoint x);
}
