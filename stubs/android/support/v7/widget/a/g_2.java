// Stand-in for the support library's ItemTouchHelper.Callback: what may be dragged or swiped, and
// what a drag, swipe or drop does.
package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fg;

public class g_2 {
  public g_2() {}

  /** The movement flags: idle, swipe and drag directions in the first three bytes. */
  public int a() { return 0; }

  /** Turns the start and end directions of flags into left and right for a layout direction. */
  public static int b(int flags, int layoutDirection) {
    int relative = flags & 0x303030;
    if (relative == 0) {
      return flags;
    }
    flags &= ~relative;
    if (layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) {
      return flags | ((relative >> 1) & 0x080808) | ((relative >> 3) & 0x040404);
    }
    return flags | (relative >> 2);
  }

  /** Draws a selected item moved by dX and dY. */
  public void a(Canvas canvas, RecyclerView recyclerView, fg holder, float dX, float dY,
      int actionState, boolean isCurrentlyActive) {
    holder.c.setTranslationX(dX);
    holder.c.setTranslationY(dY);
  }

  /** An item's drag or swipe is over: its view goes back in place. */
  public void a(RecyclerView recyclerView, fg holder) {
    holder.c.setTranslationX(0);
    holder.c.setTranslationY(0);
  }

  /** Whether holder may be moved to target's place (and moves it). */
  public boolean a(fg holder, fg target) { return false; }

  /** An item was swiped out in a direction. */
  public void a(fg holder, int direction) {}

  /** The selected item or the action state changed. */
  public void b(fg holder, int actionState) {}

  /** Whether a long press starts a drag. */
  public boolean c() { return true; }

  /** Whether items may be swiped. */
  public boolean d() { return true; }
}
