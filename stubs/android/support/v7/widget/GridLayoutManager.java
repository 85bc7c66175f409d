// Stand-in for the support library's GridLayoutManager: the items in rows (or columns) of a span
// count.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
  int spanCount;
  /** The span size lookup. */
  public cs b;

  public GridLayoutManager(Context context, int spanCount) {
    this(context, spanCount, VERTICAL, false);
  }

  public GridLayoutManager(Context context, int spanCount, int orientation,
      boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    setSpanCount(spanCount);
  }

  public void setSpanCount(int spanCount) {
    if (spanCount < 1) {
      throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
    }
    if (spanCount != this.spanCount) {
      this.spanCount = spanCount;
      requestLayout();
    }
  }

  /** Sets the span count. */
  public void a(int spanCount) {
    setSpanCount(spanCount);
  }

  public int getSpanCount() {
    return spanCount;
  }

  @Override
  int span() {
    return spanCount;
  }
}
