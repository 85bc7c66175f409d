// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class AppBarLayout extends android.support.design.appbar.AppBarLayout {
  public AppBarLayout(android.content.Context context) { super(context); }
  public AppBarLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public static class LayoutParams {
    public LayoutParams() {}
    public java.lang.Object a;
  }
}
