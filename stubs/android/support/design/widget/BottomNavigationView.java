// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class BottomNavigationView extends android.widget.FrameLayout {
  public BottomNavigationView(android.content.Context context) { super(context); }
  public BottomNavigationView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object a;
  public android.support.design.bottomnavigation.BottomNavigationMenuView b;
  public java.lang.Object c;
  public java.lang.Object d;
  public <R> R setItemTextColor(android.content.res.ColorStateList a0) { return null; }
}
