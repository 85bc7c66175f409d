package com.google.android.apps.gmm.place.review.common;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/**
 * Reports scrolling of a RecyclerView that begins with a user drag; scrolling that starts without
 * a drag is not reported.
 */
public abstract class ScrollStateListener extends BindingItemAnimator {

  // Set from the start of a drag until the list is idle again.
  private boolean scrolling = false;

  public abstract void onScrollBy(int deltaY);

  public void onDragStarted() {}

  public void onSettled() {}

  @Override
  public final void onScrolled(RecyclerView recycler, int dx, int dy) {
    // Deltas before any drag, such as programmatic scrolls, are ignored, and so are zero deltas.
    // Only the vertical delta is passed on.
    if (scrolling) {
      if (dx != 0 || dy != 0) {
        onScrollBy(dy);
      }
    }
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recycler, int state) {
    // The settling state leaves scrolling set, so a fling after a drag keeps reporting until the
    // list is idle.
    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
      scrolling = true;
      onDragStarted();
    } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
      scrolling = false;
      onSettled();
    }
  }
}
