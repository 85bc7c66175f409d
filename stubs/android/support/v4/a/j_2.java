// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.a;

public class j_2 {
  public j_2() {}
  public static <R> R a(Object a0) { return null; }
}
