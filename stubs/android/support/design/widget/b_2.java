// Stand-in for the design library's BaseTransientBottomBar.BaseCallback (short name).
package android.support.design.widget;

public abstract class b_2 {
  /** The bar was shown. */
  public void a() {}

  /** The bar was dismissed. */
  public void b() {}
}
