// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.widget;

public class DrawerLayout extends android.widget.FrameLayout {
  public DrawerLayout(android.content.Context context) { super(context); }
  public DrawerLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object k;
  public java.lang.Object l;
  public <R> R a(int a0) { return null; }
  public <R> R b(android.view.View a0, boolean a1) { return null; }
  public void c(android.view.View a0, boolean a1) {}
  public static boolean d(android.view.View a0) { return false; }
  public <R> R setDrawerLockMode(int a0, int a1) { return null; }
  public static class LayoutParams {
    public LayoutParams() {}
    public java.lang.Object gravity;
  }
}
