// Stand-in for the support library's LinearSmoothScroller: a smooth scroller with a speed and a
// snap preference. This RecyclerView does not animate, so the target is scrolled to at once.
package android.support.v7.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class LinearSmoothScroller extends fb {
  public static final int SNAP_TO_START = -1;
  public static final int SNAP_TO_END = 1;
  public static final int SNAP_TO_ANY = 0;
  private final DisplayMetrics displayMetrics;

  public LinearSmoothScroller(Context context) {
    this.displayMetrics = context.getResources().getDisplayMetrics();
  }

  protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    return 25f / displayMetrics.densityDpi;
  }

  /** The time per pixel of a scroll. */
  protected float a(DisplayMetrics displayMetrics) {
    return calculateSpeedPerPixel(displayMetrics);
  }

  protected int calculateTimeForScrolling(int dx) {
    return (int) Math.ceil(Math.abs(dx) * a(displayMetrics));
  }

  /** The time of a scroll of dx pixels. */
  protected int b(int dx) {
    return calculateTimeForScrolling(dx);
  }

  protected int getHorizontalSnapPreference() {
    return SNAP_TO_ANY;
  }

  /** How the target lines up across: SNAP_TO_START, SNAP_TO_END or SNAP_TO_ANY. */
  protected int c() {
    return getHorizontalSnapPreference();
  }

  /** How far to scroll across so that a view shows as the snap preference says. */
  public int calculateDxToMakeVisible(View view, int snapPreference) {
    el manager = this.manager;
    if (manager == null || !manager.e()) {
      return 0;
    }
    int start = manager.getPaddingLeft();
    int end = manager.getWidth() - manager.getPaddingRight();
    int left = view.getLeft();
    int right = view.getRight();
    switch (snapPreference) {
      case SNAP_TO_START:
        return start - left;
      case SNAP_TO_END:
        return end - right;
      default:
        if (left < start) {
          return start - left;
        }
        return right > end ? end - right : 0;
    }
  }
}
