// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class dn {
  public dn() {}
  public <R> R a() { return null; }
  public boolean a(android.view.View a0) { return false; }
  public void a(android.view.View a0, int a1) {}
  public static <R> R a(Object a0, int a1) { return null; }
  public void a(int a0) {}
  public boolean b() { return false; }
  public boolean b(android.view.View a0) { return false; }
  public int c() { return 0; }
  public int e(android.view.View a0) { return 0; }
}
