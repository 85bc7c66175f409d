// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.e;

public class n {
  public n() {}
  public static <R> R a() { return null; }
  public static <R> R a(android.app.Application a0) { return null; }
  public <R> R a(android.support.v7.e.l a0, Object a1, int a2) { return null; }
  public static void a(android.support.v7.e.x a0) {}
  public static <R> R b() { return null; }
}
