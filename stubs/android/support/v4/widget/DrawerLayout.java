// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.widget;

public class DrawerLayout extends android.widget.FrameLayout {
  public DrawerLayout(android.content.Context context) { super(context); }
  public DrawerLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object a(int a0) { return null; }
  public void c(android.view.View a0, boolean a1) {}
  public static boolean d(android.view.View a0) { return false; }
  public static class LayoutParams {
    public LayoutParams() {}
    public java.lang.Object gravity;
  }
}
