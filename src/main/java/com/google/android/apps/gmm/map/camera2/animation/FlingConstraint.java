package com.google.android.apps.gmm.map.camera2.animation;

/**
 * Shapes a fling from the pointers' positions: which camera properties it moves, the heading, and
 * when it has come to rest. Implementers write the abstract methods; FlingAnimation calls them
 * under the names of the defaults, which hand on to them.
 */
public interface FlingConstraint {
  boolean hasVelocity();

  boolean hasZoom();

  boolean hasVerticalScale();

  /** Forgets the pointers of the previous gesture. */
  void abort();

  void start(float[] velocity);

  /** Writes the constrained pointer positions into the buffer. */
  void getOffset(float[] delta);

  /** The zoom change the fling adds; NaN or zero when there is none to report. */
  float getScale();

  boolean isFinished();

  default boolean isPanning() {
    return hasVelocity();
  }

  default boolean isZooming() {
    return hasZoom();
  }

  default boolean isTilting() {
    return hasVerticalScale();
  }

  default void reset() {
    abort();
  }

  default void setPointerPositions(float[] positions) {
    start(positions);
  }

  default void getPointerPositions(float[] positions) {
    getOffset(positions);
  }

  default float getHeading() {
    return getScale();
  }

  default boolean isIdle() {
    return isFinished();
  }
}
