/*
 * Turns a vertical fling into a Scroller fling from the target's current offset, with no bounds on
 * the resulting position.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
  private final FlingScrollHandler owner;

  FlingGestureListener(FlingScrollHandler owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    int offset = owner.target.getScrollOffset();
    // The cast binds before the multiply: a velocityY of 1234.7 becomes 1234, then -1234 when
    // inverted.
    int velocity = (int) velocityY * (owner.inverted ? -1 : 1);
    if (velocityX < velocityY) {
      owner.scroller.forceFinished(true);
      owner.scroller.fling(0, offset, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    // Reports the down event as consumed.
    return true;
  }
}
