// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.i;

public class c_2 {
  public c_2() {}
  public static void a(Object a0, boolean a1) {}
}
