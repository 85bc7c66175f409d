/*
 * Lets a list row be swiped sideways. onInterceptTouchEvent records which swipable row is under a
 * touch down. Both touch handlers feed moves to a shared SwipeTracker, which decides whether the
 * gesture is a swipe, and onTouchEvent ends the gesture on up or cancel. While the tracker is
 * SWIPING, the touched row follows the finger and fades, and events are kept from ListView. The
 * tracker state, touched position and row view are shared by both handlers and only make sense
 * after a down has passed through onInterceptTouchEvent.
 */
package com.google.android.apps.gmm.base.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipableListView extends ListViewProxy {

  private SwipableAdapter swipableAdapter;

  private int touchedPosition;
  private View swipedView;

  private final SwipeTracker tracker;

  public SwipableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration vc = ViewConfiguration.get(context);
    // The system touch slop is the finger travel a mostly horizontal move must exceed before the
    // tracker starts SWIPING.
    tracker = new SwipeTracker(vc.getScaledTouchSlop());
    setFocusable(false);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (tracker.state == SwipeTracker.SWIPED) {
      return true;
    }

    boolean tookTouch;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL: {
        // The state before this up is kept so that a gesture that was SWIPING still consumes the
        // up after the state is reset below.
        int oldState = tracker.state;
        float upX = event.getX();
        // A swipe only completes once it has moved far enough horizontally.
        if (tracker.state == SwipeTracker.SWIPING
            && Math.abs(upX - tracker.downX) > tracker.swipeDistance) {
          tracker.state = SwipeTracker.SWIPED;
        } else {
          tracker.state = SwipeTracker.UNTOUCHED;
        }

        // A completed swipe first sets the row fully transparent; the tracker then returns to
        // UNTOUCHED, and resetSwipe puts the row back at full opacity and zero offset.
        if (tracker.state == SwipeTracker.SWIPED) {
          getAdapter().getItemId(touchedPosition);
          new SwipeMarker();
          if (swipedView != null) {
            swipedView.setAlpha(0f);
          }
          if (tracker.state == SwipeTracker.SWIPED) {
            tracker.state = SwipeTracker.UNTOUCHED;
            resetSwipe();
          }
        }

        if (tracker.state == SwipeTracker.UNTOUCHED) {
          resetSwipe();
        }

        // Returning here keeps the up of a swipe away from ListView, so it is not treated as a tap
        // on the row.
        if (oldState == SwipeTracker.SWIPING) {
          return true;
        }
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        float newX = event.getX();
        float newY = event.getY();
        tracker.updateTrack(newX, newY, getTouchKey());

        if (tracker.state == SwipeTracker.SWIPING) {
          setPressed(false);
          if (swipedView != null) {
            float deltaX = newX - tracker.downX;
            swipedView.setTranslationX(deltaX);

            // Opacity drops linearly over 40% of the list width and stops at 0.05. On a 1000 px
            // wide list, a 200 px drag gives 1 - 200/400 = 0.5, and any drag past 380 px gives
            // 0.05.
            float alpha = 1.0f - Math.min(Math.abs(deltaX) / (0.4f * getMeasuredWidth()), 0.95f);
            swipedView.setAlpha(alpha);
            swipedView.setPressed(false);
          }
        }
        break;
      }
      default:
        break;
    }
    // While SWIPING, the event is reported as handled without reaching ListView, so the list does
    // not scroll under the finger.
    if (tracker.state != SwipeTracker.SWIPING) {
      tookTouch = super.onTouchEvent(event);
    } else {
      tookTouch = true;
    }
    return tookTouch;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (tracker.state == SwipeTracker.SWIPED) {
      return true;
    }
    boolean tookTouch;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        float newX = event.getX();
        float newY = event.getY();

        touchedPosition = ListView.INVALID_POSITION;
        swipedView = null;
        if (swipableAdapter != null) {
          pointToPosition((int) newX, (int) newY);
          if (swipableAdapter.isSwipable()) {
            touchedPosition = pointToPosition((int) newX, (int) newY);
            // pointToPosition gives an adapter position, and subtracting the first visible
            // position turns it into a child index. INVALID_POSITION (-1) gives a negative index,
            // for which getChildAt returns null.
            swipedView = this.getChildAt(touchedPosition - getFirstVisiblePosition());
          }
        }

        if (swipedView != null) {
          tracker.downX = newX;
          tracker.downY = newY;
          tracker.touchKey = getTouchKey();
        } else {
          // ABANDONED makes updateTrack ignore every move of this gesture. Only the up or cancel
          // handling in onTouchEvent sets the state back to UNTOUCHED.
          tracker.state = SwipeTracker.ABANDONED;
        }
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        float newX = event.getX();
        float newY = event.getY();
        tracker.updateTrack(newX, newY, getTouchKey());

        if (tracker.state == SwipeTracker.SWIPING) {
          setPressed(false);
          if (swipedView != null) {
            float deltaX = newX - tracker.downX;
            swipedView.setTranslationX(deltaX);

            float alpha = 1.0f - Math.min(Math.abs(deltaX) / (0.4f * getMeasuredWidth()), 0.95f);
            swipedView.setAlpha(alpha);
            swipedView.setPressed(false);
          }
        }
        break;
      }
      default:
        break;
    }

    if (tracker.state != SwipeTracker.SWIPING) {
      tookTouch = super.onInterceptTouchEvent(event);
      if (tookTouch) {
        // Once ListView takes the gesture, for example to scroll, INTERCEPTED stops the tracker
        // from later turning it into a swipe.
        tracker.state = SwipeTracker.INTERCEPTED;
      }
    } else {
      tookTouch = true;
    }
    return tookTouch;
  }

  private final void resetSwipe() {
    if (swipedView != null) {
      setPressed(false);
      swipedView.setPressed(false);
      swipedView.setAlpha(1.0f);
      swipedView.setTranslationX(0);
      swipedView = null;
    }
  }

  /** Packs the first visible position (high bits) and the top offset into one scroll key. */
  private final int getTouchKey() {
    int firstVisiblePosition = getFirstVisiblePosition();
    View topItem = getChildAt(firstVisiblePosition);
    int topItemPosition = 0;
    if (topItem != null) {
      topItemPosition = topItem.getTop();
    }
    // Example: a first visible position of 3 and a top offset of -20 give -20 + (3 << 16) =
    // 196588. updateTrack compares this key with the one saved at touch down to detect that the
    // list moved.
    return topItemPosition + (firstVisiblePosition << 16);
  }

  @Override
  public final void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    // Only a SwipableAdapter enables swiping; any other adapter clears the reference, so every
    // later down is ABANDONED.
    if (adapter instanceof SwipableAdapter) {
      swipableAdapter = (SwipableAdapter) adapter;
    } else {
      swipableAdapter = null;
    }
  }
}
