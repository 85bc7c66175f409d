// Stand-in for the support library's RecyclerView.OnScrollListener (short name). Short names call
// the full ones.
package android.support.v7.widget;

public abstract class es {
  /** The scroll state changed. */
  public void a(RecyclerView recyclerView, int newState) {
    onScrollStateChanged(recyclerView, newState);
  }

  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

  /** The list scrolled. */
  public void a(RecyclerView recyclerView, int dx, int dy) {
    onScrolled(recyclerView, dx, dy);
  }

  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
