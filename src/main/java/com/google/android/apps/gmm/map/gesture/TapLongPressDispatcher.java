/*
 * Turns taps and long presses on the map into placed objects. Each of those two callbacks copies
 * the touch latitude and longitude into a new WorldPoint and passes it to the factory tagged with
 * the matching GestureType, while every other callback ignores its input.
 */
package com.google.android.apps.gmm.map.gesture;

import com.google.android.apps.gmm.map.camera.GestureType;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class TapLongPressDispatcher implements GestureCallbacks {

  @Override
  public void onDown(MapObjectFactory objectFactory, GestureSession session) {
    // No-op
  }

  @Override
  public void onUp(MapObjectFactory objectFactory, LatLng2 touchPoint, GestureSession session) {
    // No-op
  }

  @Override
  public void onTap(MapObjectFactory objectFactory, LatLng2 touchPoint, GestureSession session) {
    // A new WorldPoint is made on every call, so this class never reuses one point across two
    // placeObject calls.
    WorldPoint point = new WorldPoint();
    point.setLatLng(touchPoint.latitude, touchPoint.longitude);
    objectFactory.placeObject(GestureType.TAP, point);
  }

  @Override
  public void onDoubleTap(MapObjectFactory objectFactory, LatLng2 touchPoint,
      GestureSession session) {
    // No-op
  }

  @Override
  public void onLongPress(MapObjectFactory objectFactory, LatLng2 touchPoint,
      GestureSession session) {
    // Same conversion as onTap; only the GestureType differs.
    WorldPoint point = new WorldPoint();
    point.setLatLng(touchPoint.latitude, touchPoint.longitude);
    objectFactory.placeObject(GestureType.LONG_PRESS, point);
  }

  @Override
  public void onFling(MapObjectFactory objectFactory, float velocityX, float velocityY,
      float velocity, boolean precise, GestureSession session) {
    // No-op
  }

  @Override
  public void onScroll(MapObjectFactory objectFactory, FingerEvent event, GestureSession session) {
    // No-op
  }

}
