package com.google.android.apps.gmm.locationsharing.ui.views;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** A reusable helper class for implementing pass through touch event views. */
public final class PassThroughTouchHelper {
  /**
   * One shared scratch rect for all calls. This is why hitTestView requires the UI thread.
   */
  private static final RectF tempRect = new RectF();

  public static boolean isDownEvent(MotionEvent event) {
    // 0 is MotionEvent.ACTION_DOWN. getAction also carries the pointer index, so a down of a
    // second pointer does not match.
    if (0 == event.getAction()) {
      return true;
    }
    return false;
  }

  /**
   * Checks whether any children within a viewgroup is hit by a touch event, and thus should accept
   * the touch instead of passing down to stuff underneath. Returns a boolean value of true if
   * hit-tested, false otherwise.
   */
  public static boolean hitTestChildren(ViewGroup viewGroup, float hitX, float hitY) {
    boolean retValue = false;
    int bounds = viewGroup.getChildCount();
    // Stops at the first child that is hit, since only a boolean is returned.
    for (int i = 0; i < bounds; i++) {
      if (PassThroughTouchHelper.hitTestView(viewGroup.getChildAt(i), hitX, hitY,
          viewGroup.getScrollX(), viewGroup.getScrollY())) {
        retValue = true;
        break;
      }
    }
    return retValue;
  }

  /**
   * Determines if a {@code View} that is not gone has been hit in the passed (x, y) from the
   * parent. Children that are {@link HitTestable} decide for themselves.
   */
  public static boolean hitTestView(View child,
      float hitX, float hitY, int scrollX, int scrollY) {
    boolean eh = false;
    do {
      ThreadType.UI_THREAD.verifyCurrentThread(true);
      if (child.getVisibility() == View.GONE) { break; }
      // Moves the child's bounds into the parent's visible coordinates by removing the parent's
      // scroll. Example: child left 1080 with scrollX 1080 gives left 0.
      tempRect.top = child.getTop() - scrollY;
      tempRect.bottom = child.getBottom() - scrollY;
      tempRect.left = child.getLeft() - scrollX;
      tempRect.right = child.getRight() - scrollX;
      if (!tempRect.contains(hitX, hitY)) { break; }
      // A HitTestable child tests the point relative to its own top-left corner, so nested
      // pass-through views decide recursively. Any other visible child counts as hit anywhere
      // inside its bounds.
      eh = (child instanceof HitTestable)
          ? ((HitTestable) child).hitTest(hitX - tempRect.left, hitY - tempRect.top) : true;
    } while (false);
    return eh;
  }
}
