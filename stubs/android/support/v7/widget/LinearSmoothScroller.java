// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class LinearSmoothScroller extends Object {
  public LinearSmoothScroller() {}
  public LinearSmoothScroller(android.content.Context a0) {}
  public android.support.v7.widget.RecyclerView.LayoutManager b;
  public java.lang.Object g;
  public int calculateDxToMakeVisible(android.view.View a0, int a1) { return 0; }
  public float calculateSpeedPerPixel(android.util.DisplayMetrics a0) { return 0f; }
}
