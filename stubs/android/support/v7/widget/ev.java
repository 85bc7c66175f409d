// Stand-in for the support library's RecyclerView.Recycler (short name): gives a layout manager
// the item views for positions.
package android.support.v7.widget;

import android.view.View;

public class ev {
  /** The pool. */
  public et d;
  /** The RecyclerView. */
  public final RecyclerView f;

  ev(RecyclerView view) {
    f = view;
  }

  /** The holder bound to a position. */
  public fg a(int position, boolean dryRun, long deadlineNs) {
    if (position < 0 || f.g == null || position >= f.g.a()) {
      throw new IndexOutOfBoundsException("Invalid item position " + position);
    }
    return f.holderFor(position);
  }

  public View getViewForPosition(int position) {
    return a(position, false, Long.MAX_VALUE).c;
  }

  /** Gives back an item view. */
  public void a(View view) {
    fg holder = RecyclerView.holderOf(view);
    if (holder != null) {
      f.recycle(holder);
    }
  }

  public void recycleView(View view) {
    a(view);
  }
}
