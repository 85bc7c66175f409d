package com.google.android.apps.gmm.personalplaces.constellations.details.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * A Viewcontainer that supports showing a backdrop by swiping left.
 */
public class SwipeableViewContainer extends FrameLayout {

  @Nullable
  private View frontView;

  @Nullable
  private View backView;

  private int swipeState = SwipeState.CLOSED;

  /**
   * -1 means no touch is being tracked; a real touch landing at x = -1 is treated the same way.
   */
  private float touchStartX = -1;

  public SwipeableViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Every layout pass snaps the front view back and closes the backdrop, so an open backdrop does
   * not survive a relayout and is hidden again from accessibility.
   */
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    getFrontView().setTranslationX(0);
    touchStartX = -1;
    swipeState = SwipeState.CLOSED;
    getBackView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchStartX = e.getX();
        break;
      case MotionEvent.ACTION_MOVE:
        if (touchStartX != -1) {
          float deltaX = e.getX() - touchStartX;
          // We're doing a "DRAGGING" swipe if either the finger moves to the left while in
          // SwipeState#CLOSED or the finger moves to the right while in SwipeState#OPEN and
          // the delta has exceeded some minimum amount to avoid eating top level touch events
          // too early.
          if (((deltaX < 0 && swipeState == SwipeState.CLOSED)
              || (deltaX > 0 && swipeState == SwipeState.OPEN)) && Math.abs(deltaX) > 7) {
            swipeState = SwipeState.DRAGGING; // Change status to dragging.
          }
        }
        break;
      default:
        // Up, cancel and other actions are never intercepted here; once dragging, they already
        // reach onTouchEvent.
        return false;
    }
    // Down and move events are only intercepted while the user is currently swiping.
    return swipeState == SwipeState.DRAGGING;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent e) {
    // Only if we intercepted the event (because a swipe started) will we act upon touch events
    // otherwise we pass through the events.
    if (swipeState == SwipeState.DRAGGING) {
      switch (e.getAction()) {
        case MotionEvent.ACTION_MOVE:
        case MotionEvent.ACTION_OUTSIDE:
          float deltaX = e.getX() - touchStartX;
          // Dragging left tracks the finger but stops at the backdrop's width, so the front view
          // never slides past it.
          if (deltaX < 0) {
            float offset = Math.min(getBackView().getMeasuredWidth(), -deltaX);
            getFrontView().setTranslationX(-offset);
          } else {
            // Any rightward movement during a drag snaps closed at once and ends the drag, so the
            // remaining events of the gesture pass through.
            ObjectAnimator frontViewAnimator =
                ObjectAnimator.ofFloat(getFrontView(), "translationX", 0);
            frontViewAnimator.setInterpolator(new DecelerateInterpolator(1f));
            frontViewAnimator.start();
            swipeState = SwipeState.CLOSED;
            getBackView().setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
          }
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          final int offset = getBackView().getMeasuredWidth();
          // Either direction counts by distance; with a 200px backdrop, moving more than 100px
          // opens it.
          if (Math.abs(e.getX() - touchStartX) > getBackView().getMeasuredWidth() / 2) {
            // Dragging beyond half the backdrop width is a drag to open the backdrop.
            getFrontView().setTranslationX(-offset);
            swipeState = SwipeState.OPEN;
            getBackView()
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
          } else {
            // Closing the backdrop means animating back to the initial position.
            final ObjectAnimator frontViewAnimator =
                ObjectAnimator.ofFloat(getFrontView(), "translationX", 0);
            frontViewAnimator.setInterpolator(new DecelerateInterpolator(1f));
            frontViewAnimator.start();
            swipeState = SwipeState.CLOSED;
            getBackView().setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
          }
          touchStartX = -1;
          break;
        default:
          break;
      }
      return true;
    }
    return false;
  }

  /**
   * The container holds exactly two children: the backdrop first and the front view, which is
   * swiped aside to reveal it, second.
   */
  private final View getFrontView() {
    if (frontView == null) {
      // The child count is checked only on first access; after that the cached view is kept even
      // if the children change.
      if (getChildCount() != 2) {
        throw new IllegalStateException();
      }
      frontView = getChildAt(1);
    }
    return frontView;
  }

  private final View getBackView() {
    if (backView == null) {
      if (getChildCount() != 2) {
        throw new IllegalStateException();
      }
      backView = getChildAt(0);
    }
    return backView;
  }
}
