// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.d.a;

public class d_2 {
  public d_2() {}
  public static <R> R a(android.content.Context a0, int a1) { return null; }
  public void a(Object a0) {}
  public void start() {}
}
