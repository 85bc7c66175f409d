// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class LinearSmoothScroller extends Object {
  public LinearSmoothScroller() {}
  public LinearSmoothScroller(android.content.Context a0) {}
  public java.lang.Object g;
  public int calculateDxToMakeVisible(android.view.View a0, int a1) { return 0; }
  public float calculateSpeedPerPixel(android.util.DisplayMetrics a0) { return 0f; }
}
