// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class TabLayout extends android.widget.HorizontalScrollView {
  public TabLayout(android.content.Context context) { super(context); }
  public TabLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object b;
  public android.support.design.widget.TabLayout.SlidingTabIndicator d;
  public java.lang.Object f;
  public void d() {}
  public java.lang.Object setTabTextColors(android.content.res.ColorStateList a0) { return null; }
  public static class SlidingTabIndicator {
    public SlidingTabIndicator() {}
    public java.lang.Object d;
    public java.lang.Object e;
  }
}
