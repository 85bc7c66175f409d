// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.bottomnavigation;

public class BottomNavigationMenuView extends android.widget.FrameLayout {
  public BottomNavigationMenuView(android.content.Context context) { super(context); }
  public BottomNavigationMenuView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object g;
  public void setIconTintList(android.content.res.ColorStateList a0) {}
  public void setItemBackgroundRes(int a0) {}
}
