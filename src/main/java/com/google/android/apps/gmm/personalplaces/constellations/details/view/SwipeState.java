package com.google.android.apps.gmm.personalplaces.constellations.details.view;

/**
 * The state of the swipe to reveal area.
 */
final class SwipeState {
  /**
   * Plain int states; a container starts and resets to CLOSED.
   */
  public static final int CLOSED = 1;
  public static final int OPEN = 2;

  /** Finger is moving rendering touch events to be used by the container. */
  public static final int DRAGGING = 3;
}
