package com.google.android.apps.gmm.map.gesture;

import com.google.android.apps.gmm.map.tracking.TrackingMode;

/**
 * Applies touch gestures to the map: the one-finger gestures of {@link GestureListener} and the
 * multi-pointer ones that the {@link Gesture}s report with their {@link GestureEvent}. Callers
 * name some methods in two ways (MultiPointerGesture calls handleBegin, GestureController writes
 * onScaleBegin); the callers' name hands on to the one implementers write.
 */
public interface GestureHandler2 extends GestureListener {

  /** Sets who is told of the gestures applied to the camera. */
  void setListener(MapGestureCallback listener);

  default void activate() {
    register();
  }

  void register();

  default void deactivate() {
    unregister();
  }

  void unregister();

  default void setTrackingMode(TrackingMode mode) {
    setTiltMode(mode);
  }

  void setTiltMode(TrackingMode mode);

  default GestureConfigProvider getConfigProvider() {
    return getGestureConfig();
  }

  GestureConfigProvider getGestureConfig();

  default boolean handleBegin(GestureEvent e, boolean isPinchingOutward) {
    return onScaleBegin(e, isPinchingOutward);
  }

  boolean onScaleBegin(GestureEvent e, boolean isPinchingOutward);

  default void handleEnd(GestureEvent e, boolean isPinchingOutward) {
    onScaleEnd(e, isPinchingOutward);
  }

  void onScaleEnd(GestureEvent e, boolean isPinchingOutward);

  default boolean handleUpdate(GestureEvent e, boolean isPinchingOutward) {
    return onScaleChange(e, isPinchingOutward);
  }

  boolean onScaleChange(GestureEvent e, boolean isPinchingOutward);

  boolean onRotateBegin(GestureEvent e);

  boolean onRotateChange(GestureEvent e);

  void onRotateEnd(GestureEvent e);

  boolean onTwoFingerMoveBegin(GestureEvent e);

  boolean onTwoFingerMove(GestureEvent e);

  void onTwoFingerMoveEnd(GestureEvent e);

  boolean onAngularMoveBegin(GestureEvent e);

  boolean onAngularMove(GestureEvent e);

  void onAngularMoveEnd(GestureEvent e);
}
