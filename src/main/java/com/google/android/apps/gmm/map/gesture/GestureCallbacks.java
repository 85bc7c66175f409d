package com.google.android.apps.gmm.map.gesture;

import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Told of the gestures on the map, with the factory that places objects on it and the session of
 * the gesture. Implementations write the abstract methods; the map's gesture forwarder calls the
 * onMap names, which hand on to them. Gestures that no implementation follows do nothing.
 */
public interface GestureCallbacks {

  /** A finger went down. */
  void onDown(MapObjectFactory objectFactory, GestureSession session);

  /** The last finger went up at the position. */
  void onUp(MapObjectFactory objectFactory, LatLng2 touchPoint, GestureSession session);

  void onTap(MapObjectFactory objectFactory, LatLng2 touchPoint, GestureSession session);

  void onDoubleTap(MapObjectFactory objectFactory, LatLng2 touchPoint, GestureSession session);

  void onLongPress(MapObjectFactory objectFactory, LatLng2 touchPoint, GestureSession session);

  void onFling(MapObjectFactory objectFactory, float velocityX, float velocityY, float velocity,
      boolean precise, GestureSession session);

  void onScroll(MapObjectFactory objectFactory, FingerEvent event, GestureSession session);

  default void onMapTouchBegin(MapObjectFactory objectFactory, GestureSession session) {
    onDown(objectFactory, session);
  }

  default void onMapTap(MapObjectFactory objectFactory, LatLng2 touchPoint,
      GestureSession session) {
    onTap(objectFactory, touchPoint, session);
  }

  default void onMapLongPress(MapObjectFactory objectFactory, LatLng2 touchPoint,
      GestureSession session) {
    onLongPress(objectFactory, touchPoint, session);
  }

  /** The camera was zoomed, rotated or tilted by a gesture. */
  default void onMapRotateZoom(MapObjectFactory objectFactory, float zoomDelta,
      float rotationDelta, float tiltDelta, boolean hasPivot, GestureSession session) {}

  /** A pointer went down at the position. */
  default void onMapDown(MapObjectFactory objectFactory, LatLng2 touchPoint,
      GestureSession session) {}

  /** A pointer moved to the position. */
  default void onMapMove(MapObjectFactory objectFactory, LatLng2 touchPoint,
      GestureSession session) {}

  /** A finger event of the gesture, such as the last finger going up. */
  default void onMapFingerEvent(MapObjectFactory objectFactory, FingerEvent event,
      GestureSession session) {}
}
