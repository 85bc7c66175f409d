// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class CoordinatorLayout extends android.widget.FrameLayout {
  public CoordinatorLayout(android.content.Context context) { super(context); }
  public CoordinatorLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public <R> R setStatusBarBackground(android.graphics.drawable.Drawable a0) { return null; }
  public static class Behavior {
    public Behavior() {}
    public void a(android.support.design.widget.k_2 a0) {}
  }
}
