// Stand-in for the support library's RecyclerView.OnItemTouchListener (short name).
package android.support.v7.widget;

import android.view.MotionEvent;

public interface er {
  /** Whether to take the touch events from the items. */
  boolean a(RecyclerView view, MotionEvent event);

  /** A touch event taken. */
  void b(RecyclerView view, MotionEvent event);

  /** A child asked not to be intercepted. */
  void a(boolean disallow);
}
