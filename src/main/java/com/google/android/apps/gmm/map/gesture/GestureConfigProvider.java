package com.google.android.apps.gmm.map.gesture;

/**
 * Which map gestures are allowed. The map's gesture controller reads it; pages and the car screen
 * switch gestures off and on through it.
 */
public interface GestureConfigProvider {
  boolean isPanning();

  boolean isFlinging();

  boolean isZooming();

  boolean isRotating();

  boolean isTilting();

  boolean isDoubleTapZooming();

  boolean isTwoFingerTapping();

  boolean isLongPressing();

  boolean isDragging();

  /** Allows or blocks every gesture at once. */
  void setEnabled(boolean enabled);

  void setGesturesEnabled(boolean enabled);

  /** A locked map takes no gestures; unlocking allows them all again. */
  void setLocked(boolean locked);

  void setScrollEnabled(boolean enabled);

  void setZoomEnabled(boolean enabled);

  void setRotateEnabled(boolean enabled);

  void setTiltEnabled(boolean enabled);

  void setFlingEnabled(boolean enabled);

  void setDoubleTap(boolean enabled);

  void setLongPress(boolean enabled);

  void setScrolling(boolean enabled);

  void setPinching(boolean enabled);
}
