package com.google.android.apps.gmm.photo.gallery.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.er;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.gesture.GestureEvent;
import com.google.android.apps.gmm.streetview.view.PanoView;
import com.google.android.apps.maps.R;

/**
 * Claims a single-pointer touch that starts on a visible PanoView tagged with a SwipeableItem,
 * once the touch moves past the paging slop mostly sideways.
 */
public final class SwipeTouchInterceptor implements er {

  /**
   * Static, so all instances share these scratch rects; each is filled and read within one
   * hit-test step.
   */
  private static final Rect hitRect = new Rect();
  private static final RectF hitRectF = new RectF();
  private final EventLogger listener;
  /**
   * Paging slop in pixels, already scaled for the display density.
   */
  private final int touchSlop;
  private boolean swiping;
  /**
   * Start point of the gesture; it is moved to the crossing point once a swipe begins, so later
   * deltas start there.
   */
  private float downX;
  private float downY;
  /**
   * Non-null only while a touch on a swipeable panorama is being tracked.
   */
  private GestureEvent swipeTracker;

  public SwipeTouchInterceptor(Context context, EventLogger logger) {
    this.listener = logger;
    this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
  }

  private void endSwipe() {
    swiping = false;
    swipeTracker = null;
  }

  @Override
  public boolean a(RecyclerView view, MotionEvent event) {
    // Multi-touch is never claimed, whatever state is tracked.
    if (event.getPointerCount() > 1) {
      return false;
    }
    switch (event.getActionMasked()) { // returns true to intercept
      case MotionEvent.ACTION_DOWN:
        // A down event while a tracker exists leaves the current gesture as it is.
        if (swipeTracker == null) {
          swiping = false;
          downX = event.getX();
          downY = event.getY();
          ViewGroup hitView = view;
          float localX = downX;
          float localY = downY;
          PanoView target = null;
          search:
          while (hitView != null) {
            // Children are scanned last to first, so the child drawn on top wins where views
            // overlap.
            for (int i = hitView.getChildCount() - 1; i >= 0; i--) {
              View child = hitView.getChildAt(i);
              child.getHitRect(hitRect);
              hitRectF.set(hitRect);
              if (hitRectF.contains(localX, localY)) {
                if (child instanceof PanoView) {
                  target = (PanoView) child;
                  break search;
                } else if (child instanceof ViewGroup) {
                  // Search inside the group, in its own coordinates.
                  hitView = (ViewGroup) child;
                  // Hit rects are in the parent's coordinates, so the point is shifted by the
                  // child's offset. Example: (100, 50) in a child at left 40, top 10 becomes (60,
                  // 40).
                  localX -= child.getLeft();
                  localY -= child.getTop();
                  continue search;
                }
              }
            }
            // No child under the point leads to a panorama.
            break;
          }

          // If the user touched a visible swipeable panorama, track the gesture and keep the
          // parent from intercepting the touch.
          SwipeableItem swipeable = target != null
              ? (SwipeableItem) target.getTag(R.id.photo_gallery_swipeable_item)
              : null;
          if (target != null && target.getVisibility() == View.VISIBLE && swipeable != null) {
            swipeTracker = new GestureEvent(
                view.getContext(), new GalleryGestureListener(swipeable, listener));
            swipeTracker.onTouchEvent(event);

            // Keeps ancestors from taking the touch while the slop test runs.
            view.getParent().requestDisallowInterceptTouchEvent(true);

            // This is where we are expecting a series of ACTION_MOVE events.
          } else {
            endSwipe();
          }
        }
        break;

      case MotionEvent.ACTION_MOVE:
        if (swipeTracker != null && !swiping) {
          // In case we've gotten a batch of events check all the historical points.
          int size = event.getHistorySize();
          // Runs size + 1 times: the historical points first, then the current point.
          for (int i = 0; i < size + 1; i++) {
            float x = i < size ? event.getHistoricalX(i) : event.getX();
            float y = i < size ? event.getHistoricalY(i) : event.getY();
            // Example with slop 16: dy 20 and dx 15 drop the gesture (20 > 18); dx 20 and dy 10
            // start a swipe.
            float dx = Math.abs(x - downX);
            float dy = Math.abs(y - downY);

            // A mostly vertical move past the slop is no swipe: stop tracking and leave the
            // touch to the recycler view.
            if (dy > touchSlop && dy > 1.2f * dx) {
              endSwipe();
              return false;
            }

            // If we've surpassed the horizontal slop threshold intercept. Take the current point
            // as the new "down" so there's no jarring jump in the drag.
            if (dx > touchSlop) {
              swiping = true;
              downX = event.getX();
              downY = event.getY();
              return true;
            }
          }
        }
        break;

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (swipeTracker != null) {
          endSwipe();
        }
        break;
    }
    // Stays true for the rest of a claimed gesture until endSwipe clears it.
    return swiping;
  }

  @Override
  public void b(RecyclerView view, MotionEvent event) {
    // Only reached after the method above returned true, so swiping must be set.
    if (!swiping) {
      throw new IllegalStateException(
          "We should only be here if we intercepted the touch due to swipe.");
    }

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_OUTSIDE:
        if (swipeTracker != null) {
          swipeTracker.onTouchEvent(event);
        }
        break;

      case MotionEvent.ACTION_UP:
        if (swipeTracker != null) {
          swipeTracker.onTouchEvent(event);

          // Once we are out of the gesture ask again for interceptions.
          view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // State is cleared even when no tracker was left.
        endSwipe();
        break;
    }
  }

  @Override
  public void a(boolean disallow) {}
}
