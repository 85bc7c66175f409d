// Stand-in for the support library's RecyclerView.SmoothScroller (short name): brings a target
// position into view. This RecyclerView does not animate, so the scroll ends at once.
package android.support.v7.widget;

public class fb {
  public fb() {}
  /** The target position. */
  public int g = RecyclerView.NO_POSITION;
  /** The layout manager running this scroller. */
  public RecyclerView.LayoutManager b;
  el manager;

  /** Scrolls the manager to the target. */
  void start(el manager) {
    this.manager = manager;
    if (manager instanceof RecyclerView.LayoutManager) {
      b = (RecyclerView.LayoutManager) manager;
    }
    if (g != RecyclerView.NO_POSITION) {
      manager.e(g);
    }
  }
}
