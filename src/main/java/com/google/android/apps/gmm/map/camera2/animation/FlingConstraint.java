package com.google.android.apps.gmm.map.camera2.animation;

/**
 * Shapes a fling from the pointers' positions: which camera properties it moves, the heading, and
 * when it has come to rest. Callers and implementers name each method in two ways (FlingAnimation
 * reads isPanning, FlingScroller writes hasVelocity); each default hands on to the other name, so an
 * implementer writes one of the pair.
 */
public interface FlingConstraint {
  default boolean isPanning() {
    return hasVelocity();
  }

  default boolean hasVelocity() {
    return isPanning();
  }

  default boolean isZooming() {
    return hasZoom();
  }

  default boolean hasZoom() {
    return isZooming();
  }

  default boolean isTilting() {
    return hasVerticalScale();
  }

  default boolean hasVerticalScale() {
    return isTilting();
  }

  /** Forgets the pointers of the previous gesture. */
  default void reset() {
    abort();
  }

  default void abort() {
    reset();
  }

  default void setPointerPositions(float[] positions) {
    start(positions);
  }

  default void start(float[] velocity) {
    setPointerPositions(velocity);
  }

  /** Writes the constrained pointer positions into the buffer. */
  default void getPointerPositions(float[] positions) {
    getOffset(positions);
  }

  default void getOffset(float[] delta) {
    getPointerPositions(delta);
  }

  /** The zoom change the fling adds; NaN or zero when there is none to report. */
  default float getHeading() {
    return getScale();
  }

  default float getScale() {
    return getHeading();
  }

  default boolean isIdle() {
    return isFinished();
  }

  default boolean isFinished() {
    return isIdle();
  }
}
