/*
 * Forwards a touch gesture to a host view once it turns into a drag. A down event that lands on a
 * visible clickable view in the children list, or on one of its descendants, is saved, and later
 * events pass through until a move exceeds the touch slop or a second pointer goes down. At that
 * point, the saved down event and the current event are replayed into the host, and every event
 * after that goes to the host until up or cancel.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TouchForwarder
{
  /**
   * Scratch arrays reused for getLocationOnScreen, so no arrays are allocated per event.
   */
  private final int[] parentLocation = new int[2];
  private final int[] childLocation = new int[2];
  public final List<View> children;
  private final View host;
  private final int touchSlop;
  /**
   * touchInProgress marks a down event that hit a child, dispatching marks that forwarding has
   * begun, and reentrant blocks nested handleTouch calls.
   */
  private boolean touchInProgress = false;
  private boolean dispatching = false;
  private boolean reentrant = false;
  @f.a.a_2
  private MotionEvent downEvent = null;
  
  public TouchForwarder(View paramView, List<View> paramList, int paramInt)
  {
    this.touchSlop = paramInt;
    this.host = paramView;
    // The list is copied, so changes to the caller's list do not affect the targets.
    // HomeScrollListener replaces the contents in place.
    this.children = new ArrayList(paramList);
  }
  
  public final boolean dispatchTouch(MotionEvent paramMotionEvent)
  {
    // 0 is ACTION_DOWN. A down event always returns false, so the normal view tree still receives
    // it, and this call only records whether to track the gesture.
    if (paramMotionEvent.getActionMasked() == 0)
    {
      for (View localView : this.children) {
        // Null entries are skipped, and the first child containing the raw point wins.
        if ((localView != null) && (isPointInside(paramMotionEvent.getRawX(), paramMotionEvent.getRawY(), localView)))
        {
          this.touchInProgress = true;
          this.dispatching = false;
          this.downEvent = MotionEvent.obtain(paramMotionEvent);
          return false;
        }
      }
      this.touchInProgress = false;
      this.dispatching = false;
      this.downEvent = null;
      return false;
    }
    return handleTouch(paramMotionEvent);
  }
  
  /**
   * Hit test in screen coordinates with exclusive right and bottom edges. For example, a view at x
   * 40 with width 100 covers 40 up to, but not including, 140. Only clickable views match
   * directly; otherwise their children are searched from last to first. A view that is not visible
   * excludes its whole subtree.
   */
  private final boolean isPointInside(float paramFloat1, float paramFloat2, View paramView)
  {
    if (paramView.getVisibility() != 0) {
      return false;
    }
    if (paramView.isClickable())
    {
      paramView.getLocationOnScreen(this.childLocation);
      int i = this.childLocation[0];
      int j = this.childLocation[1];
      if ((paramFloat1 >= i) && (paramFloat1 < i + paramView.getWidth()) && (paramFloat2 >= j) && (paramFloat2 < j + paramView.getHeight())) {
        return true;
      }
    }
    if (paramView instanceof ViewGroup)
    {
      ViewGroup localViewGroup = (ViewGroup)paramView;
      for (int k = localViewGroup.getChildCount() - 1; k >= 0; k--) {
        if (isPointInside(paramFloat1, paramFloat2, localViewGroup.getChildAt(k))) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Returns false without dispatching for a null event or when the host check fails.
   */
  private final boolean dispatchToChild(@f.a.a_2 MotionEvent paramMotionEvent)
  {
    boolean handled = false;
    if ((paramMotionEvent != null) && (android.support.v4.view.ac.J(this.host)))
    {
      // Shift the event into the host's coordinate space for the dispatch, then shift it back.
      this.host.getLocationOnScreen(this.parentLocation);
      int i = this.parentLocation[0];
      int j = this.parentLocation[1];
      // rawX minus x is the screen x of the view that received the event. For example, a host at
      // screen x 100 with raw 150 and local 110 gives 40, so offsetX is 60 and the event moves to
      // x 50 in host coordinates.
      int offsetX = i - (int)(paramMotionEvent.getRawX() - paramMotionEvent.getX());
      int offsetY = j - (int)(paramMotionEvent.getRawY() - paramMotionEvent.getY());
      paramMotionEvent.offsetLocation(-offsetX, -offsetY);
      handled = this.host.dispatchTouchEvent(paramMotionEvent);
      // The event is shifted back, so the caller's event has its original coordinates afterwards.
      paramMotionEvent.offsetLocation(offsetX, offsetY);
    }
    return handled;
  }
  
  /**
   * Handles every non-down event. Returns true only when the event was forwarded to the host.
   */
  final boolean handleTouch(MotionEvent paramMotionEvent)
  {
    // Guards against nested calls. The finally block clears the guard on every exit path.
    if (this.reentrant) {
      return false;
    }
    if (!android.support.v4.view.ac.J(this.host)) {
      return false;
    }
    try
    {
      this.reentrant = true;
      if (this.touchInProgress)
      {
        int i = paramMotionEvent.getActionMasked();
        // Once forwarding has started, every event goes to the host, and up (1) or cancel (3) ends
        // the gesture.
        if (this.dispatching)
        {
          dispatchToChild(paramMotionEvent);
          if ((i == 1) || (i == 3))
          {
            this.touchInProgress = false;
            this.dispatching = false;
            this.downEvent = null;
          }
          return true;
        }
        // 5 is ACTION_POINTER_DOWN, which starts forwarding at once, without a slop check.
        if (paramMotionEvent.getActionMasked() != 5)
        {
          MotionEvent localDownEvent = this.downEvent;
          // Stays passive unless this is a move (2) beyond the slop on either axis, measured in
          // local coordinates from the saved down event. For example, with slop 8 and a down event
          // at x 100, a move to 109 starts forwarding and a move to 108 does not.
          if ((localDownEvent == null) || (paramMotionEvent.getActionMasked() != 2) || ((!(Math.abs(paramMotionEvent.getX() - localDownEvent.getX()) > this.touchSlop)) && (!(Math.abs(paramMotionEvent.getY() - localDownEvent.getY()) > this.touchSlop))))
          {
            if ((i == 1) || (i == 3))
            {
              this.touchInProgress = false;
              this.dispatching = false;
              this.downEvent = null;
            }
            return false;
          }
        }
        paramMotionEvent.getActionMasked();
        // The saved down event is replayed first, so the host receives the gesture from its
        // original touch point.
        this.dispatching = true;
        dispatchToChild(this.downEvent);
        dispatchToChild(paramMotionEvent);
        return true;
      }
    }
    finally
    {
      this.reentrant = false;
    }
    // Reached when no gesture is being tracked.
    return false;
  }
}
