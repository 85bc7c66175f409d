/*
 * Base view group that turns mostly vertical drags into vertical scrolling, then ends them with a
 * Scroller fling or an eased scroll. interceptDrag decides when a gesture becomes a drag.
 * onTouchEvent moves the content while isTracking is set, and finishDrag either starts a fling or
 * reports zero velocity. computeScroll then steps the Scroller on each frame. Subclasses must
 * supply onLayout and can react through onVerticalScrolled, onPendingFling and the fling start and
 * finish hooks.
 */
package com.google.android.apps.gmm.base.views.expandingscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A ViewGroup that scrolls vertically when dragged or flung.
 */
public class ScrollableViewGroup extends ViewGroup {

  /**
   * Last touch point, used as the reference for slop checks and for per-move scroll deltas.
   */
  public float[] touchDownXY = new float[] {0, 0};

  @f.meta.RuntimeMarker
  private VelocityTracker velocityTracker;

  public Scroller scroller;

  public int touchSlop;

  public boolean isTracking;

  /**
   * Inclusive minimum and maximum scroll Y. The defaults span almost the full int range, so
   * clamping has no effect until the range is narrowed.
   */
  public final int[] scrollRange = new int[] {-0x7FFFFFFF, 0x7FFFFFFF};

  /**
   * Velocity of the fling just started. It is handed to onPendingFling on the next computeScroll
   * frame and then cleared.
   */
  private float pendingFlingVelocity = 0.0f;

  private boolean isFlinging;

  /**
   * Set by a down with no animation running, and cleared by any tracked move or release. Only a
   * plain tap therefore reaches performClick.
   */
  private boolean isClickPending;

  /**
   * True only while computeScroll moves the view, so that this scroll does not abort the running
   * animation.
   */
  private boolean isProgrammaticScroll;

  private int scrollDuration = 500;

  private int minFlingVelocity;

  private int maxFlingVelocity;

  private static final Interpolator scrollInterpolator = new QuinticInterpolator();

  public ScrollableViewGroup(Context context) {
    super(context);

    Context context2 = getContext();
    setFocusable(false);
    ViewConfiguration viewConfig = ViewConfiguration.get(context2);
    touchSlop = viewConfig.getScaledTouchSlop();
    minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
    maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
    scroller = new Scroller(context2, scrollInterpolator);
  }

  public ScrollableViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);

    Context context2 = getContext();
    setFocusable(false);
    ViewConfiguration viewConfig = ViewConfiguration.get(context2);
    touchSlop = viewConfig.getScaledTouchSlop();
    minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
    maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
    scroller = new Scroller(context2, scrollInterpolator);
  }

  public ScrollableViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    Context context2 = getContext();
    setFocusable(false);
    ViewConfiguration viewConfig = ViewConfiguration.get(context2);
    touchSlop = viewConfig.getScaledTouchSlop();
    minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
    maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
    scroller = new Scroller(context2, scrollInterpolator);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent even) {
    return interceptDrag(even);
  }

  /**
   * If isTracking is set, a call clears the flag and declines to intercept.
   */
  private final boolean interceptDrag(MotionEvent even) {
    if (isTracking) {
      isTracking = false;
      return false;
    }
    switch (even.getAction()) {
    case MotionEvent.ACTION_DOWN:
      touchDownXY[0] = even.getX();
      touchDownXY[1] = even.getY();
      // A down during a running animation catches it and starts a drag at once. Otherwise the
      // touch may still become a tap.
      if (!scroller.isFinished()) {
        startDrag();
        return true;
      } else {
        isClickPending = true;
      }
      break;
    case MotionEvent.ACTION_MOVE:
      float xdiff = even.getX() - touchDownXY[0];
      float ydiff = even.getY() - touchDownXY[1];
      // A drag starts only when vertical movement exceeds touchSlop and horizontal movement does
      // not. With slop 8, dx=3 and dy=12 starts a drag, but dx=10 and dy=12 does not.
      boolean xExtent = xdiff > touchSlop || xdiff < -touchSlop;
      boolean yExtent = ydiff > touchSlop || ydiff < -touchSlop;
      if (yExtent && !xExtent) {
        touchDownXY[0] = even.getX();
        touchDownXY[1] = even.getY();
        startDrag();
        return true;
      }
      break;
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    // The tracker is obtained lazily and recycled in finishDrag, so each gesture gets a fresh one.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
    if (isTracking) {
      switch (action) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        float velocity = 0.0f;
        // A cancel keeps the velocity at zero, so no fling starts. On release, the velocity is in
        // pixels per second, capped at maxFlingVelocity, and negated so that an upward finger
        // gives a positive scroll velocity.
        if (action != MotionEvent.ACTION_CANCEL) {
          VelocityTracker tracker = velocityTracker;
          if (tracker != null) {
            tracker.computeCurrentVelocity(1000, maxFlingVelocity);
            velocity = -tracker.getYVelocity();
          }
        }
        finishDrag(velocity);
        isClickPending = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // Scrolls by the previous Y minus the new Y. A finger moving from 300 to 280 scrolls by
        // +20, carrying the content up with it.
        float curY = touchDownXY[1];
        touchDownXY[0] = event.getX();
        touchDownXY[1] = event.getY();
        scrollBy(0, Math.round(curY - touchDownXY[1]));
        isClickPending = false;
        break;
      }
      return true;
    } else if (interceptDrag(event)) {
      return true;
    } else if (action == MotionEvent.ACTION_UP && isClickPending) {
      isClickPending = false;
      return performClick();
    }
    // Returns true even for events that are neither drag nor tap, so later events of the gesture
    // keep arriving here.
    return true;
  }

  @Override
  public final boolean showContextMenuForChild(View paramView) {
    requestDisallowInterceptTouchEvent(true);
    return super.showContextMenuForChild(paramView);
  }

  /**
   * Calls onFlingStarted only when neither a drag nor an animation is already running. It then
   * aborts any scroll in progress and clears the pending velocity.
   */
  protected final void startDrag() {
    if (!isTracking && scroller.isFinished()) {
      onFlingStarted();
    }
    isTracking = true;
    pendingFlingVelocity = 0.0f;
    scroller.abortAnimation();
  }

  protected final void finishDrag(float velocity) {
    isTracking = false;
    // Speeds within plus or minus minFlingVelocity count as no fling. With a minimum of 50, a
    // speed of 40 calls onPendingFling(0), while -120 flings toward smaller Y, bounded by
    // scrollRange.
    if (velocity > minFlingVelocity || velocity < -minFlingVelocity) {
      pendingFlingVelocity = velocity;
      scroller.fling(getScrollX(), getScrollY(), 0, (int) velocity, 0, 0, scrollRange[0],
          scrollRange[1]);
      invalidate();
    } else {
      onPendingFling(0.0f);
    }
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  public final int getScrollPosition() {
    return getScrollY();
  }

  /**
   * Moves to y without clamping to scrollRange, unlike scrollTo; x is ignored.
   */
  public final void scrollVerticalTo(int x, int y) {
    super.scrollTo(0, y);
    if (!isProgrammaticScroll) {
      scroller.abortAnimation();
    }
    onVerticalScrolled(y);
  }

  /**
   * Clamps y into scrollRange; with a range of {0, 600}, y = 750 becomes 600. Touch moves pass
   * through here by way of scrollBy.
   */
  @Override
  public final void scrollTo(int x, int y) {
    if (y < scrollRange[0]) {
      y = scrollRange[0];
    } else if (y > scrollRange[1]) {
      y = scrollRange[1];
    }
    super.scrollTo(x, y);
    if (!isProgrammaticScroll) {
      scroller.abortAnimation();
    }
    onVerticalScrolled(y);
  }

  @Override
  public final void computeScroll() {
    if (scroller.computeScrollOffset()) {
      int newY = scroller.getCurrY();
      isProgrammaticScroll = true;
      scrollVerticalTo(0, newY);
      isProgrammaticScroll = false;
      invalidate();
      // Fires onPendingFling once, on the first animation frame after a fling begins.
      if (pendingFlingVelocity != 0.0f) {
        onPendingFling(pendingFlingVelocity);
        pendingFlingVelocity = 0.0f;
      }
      // Reaching the final Y ends the animation, and calls onFlingFinished if onFlingStarted
      // marked a fling.
      if (newY == scroller.getFinalY()) {
        scroller.abortAnimation();
        if (isFlinging) {
          onFlingFinished();
        }
      }
    }
  }

  /**
   * With checkRange, y is first clamped into scrollRange. The Scroller then animates from the
   * current Y by the difference over time milliseconds, stepped by computeScroll.
   */
  public final void smoothScrollTo(int y, boolean checkRange, int time) {
    if (checkRange) {
      if (y >= scrollRange[0] && y <= scrollRange[1]) {
        // ok
      } else if (y < scrollRange[0]) {
        y = scrollRange[0];
      } else {
        y = scrollRange[1];
      }
    }
    int curScrollY = getScrollY();
    scroller.startScroll(0, getScrollY(), 0, y - curScrollY, time);
    invalidate();
  }

  /**
   * Subclasses must override this method, because the base implementation throws.
   */
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    throw new AbstractMethodError();
  }

  /**
   * Called after every scrollTo or scrollVerticalTo with the new Y.
   */
  protected void onVerticalScrolled(int scrollPos) {
    // Override ME
  }

  protected void onFlingStarted() {
    isFlinging = true;
  }

  protected void onFlingFinished() {
    isFlinging = false;
  }

  /**
   * Receives the fling velocity on the first frame of a fling, or 0 when a release was too slow to
   * fling.
   */
  public void onPendingFling(float velocity) {
    // Override ME
  }

  /**
   * Always returns 500, since nothing in this class changes the value.
   */
  public int getScrollDuration() {
    return scrollDuration;
  }
}
