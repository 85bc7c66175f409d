// Stand-in for the support library's ItemTouchHelper: drags and swipes the items of a
// RecyclerView as its callback allows, drawing the moved item through the callback.
package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ek;
import android.support.v7.widget.er;
import android.support.v7.widget.fe;
import android.support.v7.widget.fg;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Unlike the library's ItemTouchHelper, this stub never starts a drag on long press and ignores
 * fling velocity when judging a swipe, where only a move of half the item's width or height
 * counts. It also animates nothing back into place or out of view, and does not scroll the list
 * while dragging.
 */
public class a_2 extends ek {
  /** The callback. */
  public final g_2 b;
  /** How far the selected item moved, across and down. */
  public float e;
  public float f;
  /** The RecyclerView attached to. */
  public RecyclerView n;
  /** The velocity of the touch that moves the selected item. */
  public VelocityTracker u;
  private fg selected;
  private int actionState;
  private float initialX;
  private float initialY;

  private final er touchListener = new er() {
    @Override
    public boolean a(RecyclerView view, MotionEvent event) {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        initialX = event.getX();
        initialY = event.getY();
      } else if (selected == null && event.getActionMasked() == MotionEvent.ACTION_MOVE
          && b.d()) {
        startSwipe(event);
      }
      return selected != null;
    }

    @Override
    public void b(RecyclerView view, MotionEvent event) {
      if (selected == null) {
        return;
      }
      if (u != null) {
        u.addMovement(event);
      }
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
          e = event.getX() - initialX;
          f = event.getY() - initialY;
          if (actionState == 2) {
            moveIfNeeded();
          }
          n.invalidate();
          break;
        case MotionEvent.ACTION_UP:
          if (actionState == 1) {
            int direction = swipeDirection();
            if (direction != 0) {
              fg swiped = selected;
              a_2.this.a(null, 0);
              // The library calls onSwiped only after animating the item out of view; here the
              // call follows at once.
              b.a(swiped, direction);
              return;
            }
          }
          a_2.this.a(null, 0);
          break;
        case MotionEvent.ACTION_CANCEL:
          a_2.this.a(null, 0);
          break;
        default:
          break;
      }
    }

    @Override
    public void a(boolean disallow) {
      if (disallow) {
        a_2.this.a(null, 0);
      }
    }
  };

  public a_2(g_2 callback) {
    this.b = callback;
  }

  /** Attaches to a RecyclerView (null detaches). */
  public void a(RecyclerView recyclerView) {
    if (n == recyclerView) {
      return;
    }
    if (n != null) {
      a(null, 0);
      n.b((ek) this);
      n.b(touchListener);
    }
    n = recyclerView;
    if (recyclerView != null) {
      recyclerView.a((ek) this);
      recyclerView.a(touchListener);
    }
  }

  /** Selects an item for an action state (2 drag, 1 swipe), or ends the action (null, 0). */
  public void a(fg holder, int actionState) {
    if (holder == selected && actionState == this.actionState) {
      return;
    }
    fg previous = selected;
    selected = holder;
    this.actionState = holder == null ? 0 : actionState;
    if (previous != null && n != null) {
      b.a(n, previous);
    }
    if (holder == null) {
      e = 0;
      f = 0;
      if (u != null) {
        u.recycle();
        u = null;
      }
    }
    b.b(holder, this.actionState);
    if (n != null) {
      n.invalidate();
    }
  }

  private int flags() {
    return g_2.b(b.a(), n.getLayoutDirection());
  }

  private void startSwipe(MotionEvent event) {
    float dx = event.getX() - initialX;
    float dy = event.getY() - initialY;
    int slop = ViewConfiguration.get(n.getContext()).getScaledTouchSlop();
    if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
      return;
    }
    int swipe = (flags() >> 8) & 0xff;
    boolean allowed = Math.abs(dx) > Math.abs(dy)
        ? (swipe & (dx < 0 ? 4 : 8)) != 0
        : (swipe & (dy < 0 ? 1 : 2)) != 0;
    View child = childUnder(initialX, initialY);
    if (allowed && child != null) {
      u = VelocityTracker.obtain();
      a(n.getChildViewHolder(child), 1);
    }
  }

  /** The swipe direction the selected item was moved out far enough in, or 0. */
  private int swipeDirection() {
    int swipe = (flags() >> 8) & 0xff;
    View view = selected.c;
    if (Math.abs(e) >= view.getWidth() / 2f && Math.abs(e) > Math.abs(f)) {
      int direction = e < 0 ? 4 : 8;
      return (swipe & direction) != 0 ? direction : 0;
    }
    if (Math.abs(f) >= view.getHeight() / 2f) {
      int direction = f < 0 ? 1 : 2;
      return (swipe & direction) != 0 ? direction : 0;
    }
    return 0;
  }

  private void moveIfNeeded() {
    View view = selected.c;
    View target = childUnder(view.getLeft() + e + view.getWidth() / 2f,
        view.getTop() + f + view.getHeight() / 2f);
    if (target != null && target != view) {
      fg targetHolder = n.getChildViewHolder(target);
      if (b.a(selected, targetHolder)) {
        // The selected item now sits in the target's place: the move is measured from there.
        initialX += target.getLeft() - view.getLeft();
        initialY += target.getTop() - view.getTop();
      }
    }
  }

  private View childUnder(float x, float y) {
    for (int i = n.getChildCount() - 1; i >= 0; i--) {
      View child = n.getChildAt(i);
      if (selected != null && child == selected.c) {
        continue;
      }
      if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop()
          && y < child.getBottom()) {
        return child;
      }
    }
    return null;
  }

  @Override
  public void a(Canvas canvas, RecyclerView parent, fe state) {
    if (selected != null) {
      b.a(canvas, parent, selected, e, f, actionState, true);
    }
  }
}
