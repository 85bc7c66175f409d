package com.google.android.apps.gmm.map.gesture;

/**
 * Told of the map gestures that the gesture controller has applied to the camera, and asked for
 * the size of the map view and its gesture detector. The gesture controller calls the first name of
 * each pair, which hands on to the second, the one MapTouchController writes. Gestures an
 * implementer does not follow do nothing.
 */
public interface MapGestureCallback {
  /** The first finger went down. */
  default void onTouchStarted() {
    onFirstPointerDown();
  }

  default void onFirstPointerDown() {}

  /** The last finger went up. */
  default void onTouchEnded() {
    onLastPointerUp();
  }

  default void onLastPointerUp() {}

  /** A scroll is about to start. */
  default void onCanScroll() {
    onGestureStart();
  }

  default void onGestureStart() {}

  /** The map was scrolled. */
  default void onScrolled() {}

  /** A single tap was confirmed (no double tap followed), at the view position. */
  default void onSingleTap(float x, float y) {
    onTapAt(x, y);
  }

  default void onTapAt(float x, float y) {}

  /** A tap, at the view position. */
  default void onTap(float x, float y) {}

  /** The zoom changed to newZoom around the view position; last tells whether the gesture ended. */
  default void onZoom(float newZoom, float x, float y, boolean last) {}

  /** A fling at the view position; true if it was handled. */
  default boolean onFling(float x, float y) {
    return false;
  }

  /** A long press at the view position; true if it was handled. */
  default boolean onLongPress(float x, float y) {
    onLongPressAt(x, y);
    return false;
  }

  default void onLongPressAt(float x, float y) {}

  /** The map was tilted. */
  default void onTilted() {}

  /** The map was rotated. */
  default void onRolled() {}

  /** A pointer went down or moved at the view position; true if it was handled. */
  default boolean onPointerDown(float x, float y) {
    return false;
  }

  default boolean onPointerMove(float x, float y) {
    return false;
  }

  /** The camera moved by a gesture: zoom, rotation and tilt changes, and whether it had a pivot. */
  default void onCameraGesture(float zoomDelta, float rotationDelta, float tiltDelta, boolean hasPivot) {}

  /** The gesture was cancelled. */
  default void onGestureCancel() {}

  /** The detector that feeds the gesture controller. */
  default GestureEvent getGestureEvent() {
    return getGestureDetector();
  }

  GestureEvent getGestureDetector();

  int getWidth();

  int getHeight();
}
