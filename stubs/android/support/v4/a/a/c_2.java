// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.a.a;

public class c_2 {
  public c_2() {}
  public static boolean a(android.support.v4.app.s a0) { return false; }
  public static boolean a(Object a0) { return false; }
}
