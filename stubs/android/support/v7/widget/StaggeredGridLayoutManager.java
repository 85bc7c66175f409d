// Stand-in for the support library's StaggeredGridLayoutManager: the items in spans, laid out
// here in even rows (or columns).
package android.support.v7.widget;

public class StaggeredGridLayoutManager extends cu {
  int spanCount;

  /** A vertical manager of the given spans. */
  public StaggeredGridLayoutManager(int spanCount) {
    this(spanCount, VERTICAL);
  }

  public StaggeredGridLayoutManager(int spanCount, int orientation) {
    super(null, orientation, false);
    this.spanCount = Math.max(1, spanCount);
  }

  public void setSpanCount(int spanCount) {
    this.spanCount = Math.max(1, spanCount);
    requestLayout();
  }

  public int getSpanCount() {
    return spanCount;
  }

  @Override
  int span() {
    return spanCount;
  }
}
