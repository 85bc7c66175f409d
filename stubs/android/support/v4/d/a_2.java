// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.d;

public class a_2 {
  public a_2() {}
  public static <R> R a(android.content.res.Configuration a0) { return null; }
}
