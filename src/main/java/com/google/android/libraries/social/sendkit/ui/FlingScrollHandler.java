/*
 * Drags a ScrollTarget's offset with vertical finger movement and owns the Scroller and gesture
 * detector that FlingGestureListener drives. init must run first, because beginDrag stops the
 * scroller and the touch slop is only read there. A down event records the start point and offset,
 * a move past the slop turns into a drag, and up or cancel stores the final offset and ends the
 * drag.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.graphics.Point;
import android.support.v4.view.GestureDetectorCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Handles drag and fling scrolling for a view.
 */
public final class FlingScrollHandler {

  private int downY;
  private int touchSlop;
  private int startOffset;
  private boolean dragging;

  /**
   * Public so FlingGestureListener can stop and start flings on it.
   */
  public Scroller scroller;
  public boolean initialized;
  public boolean inverted;
  private final View view;
  public final ScrollTarget target;
  public GestureDetectorCompat gestureDetector;

  public FlingScrollHandler(View view, ScrollTarget target) {
    this.view = view;
    this.target = target;
  }

  public final void init() {
    touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    scroller = new Scroller(view.getContext());
    gestureDetector = new GestureDetectorCompat(view.getContext(),
        new FlingGestureListener(this));
    initialized = true;
  }

  /**
   * Returns false without touching any state when the target is locked; otherwise returns true
   * only for a move that is already dragging or has left the touch slop.
   */
  public final boolean onInterceptTouch(MotionEvent event) {
    boolean isHandled = false;
    // Raw screen coordinates are used, so the distance does not depend on the view's own position.
    Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
    if (target.isScrollLocked()) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        beginDrag(touchPoint);
        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        startOffset = target.getScrollOffset();
        target.onDragEnd();
        break;
      case MotionEvent.ACTION_MOVE: {
        int dy = touchPoint.y;
        // Intercept once a drag is running or the move exceeds the touch slop.
        if (dragging || Math.abs(downY - dy) > touchSlop) {
          isHandled = true;
        }
      }

        break;
      default:
        break;
    }
    return isHandled;
  }

  public final boolean onTouch(MotionEvent event) {
    boolean handled = false;

    Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        beginDrag(touchPoint);
      }
      break;
      case MotionEvent.ACTION_MOVE: {
        // Start or continue dragging once the move exceeds the touch slop.
        int dy = touchPoint.y;
        if ((Math.abs(downY - dy) > touchSlop || dragging)) {
          handled = true;
          dragging = true;
          // Example: downY 500, current y 430 and startOffset 100 give -70 + 100 = 30; with
          // inverted set they give 70 + 100 = 170.
          int offset = (inverted ? -1 : 1) * (touchPoint.y - downY) + startOffset;

          if ((float) downY > touchPoint.y) {
            offset = Math.max(offset, target.getMaxScrollOffset());
          }
          target.setScrollOffset(offset);
        }
      }
      break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL: {
        dragging = false;
        // Saving the offset here makes the next drag continue from where this one stopped.
        startOffset = target.getScrollOffset();
        target.onDragEnd();
      }
      break;
      default:
        break;
    }
    return handled;
  }

  /**
   * Called on motion down to start a scroll.
   */
  private void beginDrag(Point point) {
    downY = point.y;
    startOffset = target.getScrollOffset();
    scroller.forceFinished(true);
    target.onDragStart();
  }
}
