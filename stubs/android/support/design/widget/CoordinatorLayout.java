// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class CoordinatorLayout extends android.widget.FrameLayout {
  public CoordinatorLayout(android.content.Context context) { super(context); }
  public CoordinatorLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object setStatusBarBackground(android.graphics.drawable.Drawable a0) { return null; }
  public static class Behavior {
    public Behavior() {}
    public void a(android.support.design.widget.k_2 a0) {}
  }
}
