// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class TabLayout extends android.widget.HorizontalScrollView {
  public TabLayout(android.content.Context context) { super(context); }
  public TabLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object b;
  public android.support.design.widget.TabLayout.SlidingTabIndicator d;
  public java.lang.Object f;
  public void d() {}
  public <R> R setTabTextColors(android.content.res.ColorStateList a0) { return null; }
  public static class SlidingTabIndicator extends android.widget.LinearLayout {
    public SlidingTabIndicator(android.content.Context context) { super(context); }
    public SlidingTabIndicator(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public java.lang.Object d;
    public android.graphics.Paint e;
  }
}
