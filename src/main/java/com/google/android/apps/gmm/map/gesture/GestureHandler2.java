package com.google.android.apps.gmm.map.gesture;

import com.google.android.apps.gmm.map.tracking.TrackingMode;

/**
 * Applies touch gestures to the map: the one-finger gestures of {@link GestureListener} and the
 * multi-pointer ones that the {@link Gesture}s report with their {@link GestureEvent}. Callers
 * name some methods in two ways (MultiPointerGesture calls handleBegin, GestureController writes
 * onScaleBegin); each default hands on to the other, so an implementer writes one of the pair.
 */
public interface GestureHandler2 extends GestureListener {

  /** Sets who is told of the gestures applied to the camera. */
  void setListener(MapGestureCallback listener);

  default void activate() {
    register();
  }

  default void register() {
    activate();
  }

  default void deactivate() {
    unregister();
  }

  default void unregister() {
    deactivate();
  }

  default void setTrackingMode(TrackingMode mode) {
    setTiltMode(mode);
  }

  default void setTiltMode(TrackingMode mode) {
    setTrackingMode(mode);
  }

  default GestureConfigProvider getConfigProvider() {
    return getGestureConfig();
  }

  default GestureConfigProvider getGestureConfig() {
    return getConfigProvider();
  }

  default boolean handleBegin(GestureEvent e, boolean isPinchingOutward) {
    return onScaleBegin(e, isPinchingOutward);
  }

  default boolean onScaleBegin(GestureEvent e, boolean isPinchingOutward) {
    return handleBegin(e, isPinchingOutward);
  }

  default void handleEnd(GestureEvent e, boolean isPinchingOutward) {
    onScaleEnd(e, isPinchingOutward);
  }

  default void onScaleEnd(GestureEvent e, boolean isPinchingOutward) {
    handleEnd(e, isPinchingOutward);
  }

  default boolean handleUpdate(GestureEvent e, boolean isPinchingOutward) {
    return onScaleChange(e, isPinchingOutward);
  }

  default boolean onScaleChange(GestureEvent e, boolean isPinchingOutward) {
    return handleUpdate(e, isPinchingOutward);
  }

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
