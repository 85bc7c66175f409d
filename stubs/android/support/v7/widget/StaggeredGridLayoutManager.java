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

  @Override
  public RecyclerView.LayoutParams a() {
    return new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public RecyclerView.LayoutParams a(android.content.Context context,
      android.util.AttributeSet attrs) {
    return new LayoutParams(context, attrs);
  }

  /** An item's layout parameters; a tells whether the item takes the whole row. */
  public static class LayoutParams extends RecyclerView.LayoutParams {
    public boolean a;

    public LayoutParams(android.content.Context context, android.util.AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(android.view.ViewGroup.LayoutParams source) {
      super(source);
    }
  }
}
