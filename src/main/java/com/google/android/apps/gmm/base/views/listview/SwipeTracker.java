package com.google.android.apps.gmm.base.views.listview;

/**
 * Per-gesture state of a row swipe, shared by the list's touch and intercept handlers.
 */
final class SwipeTracker {

  static final int UNTOUCHED = 0;
  /** The list itself took over the gesture, or it scrolled since touch down. */
  static final int INTERCEPTED = 1;
  static final int SWIPING = 2;
  static final int SWIPED = 3;
  /** No swipable item was under the touch down. */
  static final int ABANDONED = 4;

  public float downX;
  public float downY;
  public int state = UNTOUCHED;
  // Scroll key of the list at touch down; -1 is never a valid key.
  public int touchKey = -1;

  private final int touchSlop;
  public final int swipeDistance;

  SwipeTracker(int touchSlop) {
    this.touchSlop = touchSlop;
    // Horizontal pixels from touch down that a drag must exceed on release to complete; fixed, not
    // scaled to the screen.
    this.swipeDistance = 200;
  }

  /**
   * Only UNTOUCHED can change here; INTERCEPTED, ABANDONED and SWIPING stay for the rest of the
   * gesture.
   */
  final void updateTrack(float newX, float newY, int currentKey) {
    if (state == INTERCEPTED
        || state == ABANDONED
        || state == SWIPING) {
      return;
    }

    if (touchKey != currentKey) {
      // if the list view changed, abandon the track
      state = INTERCEPTED;
      return;
    }

    float deltaX = newX - downX;
    float deltaY = newY - downY;

    // Example: dx 31, dy 10 passes the ratio and is 32.6px long, so it swipes if that exceeds the
    // slop; dx 30, dy 10 never swipes.
    if (Math.abs(deltaX) > (3 * Math.abs(deltaY))
        && Math.sqrt((deltaX * deltaX) + (deltaY * deltaY)) > touchSlop) {
      state = SWIPING;
    }
  }
}
