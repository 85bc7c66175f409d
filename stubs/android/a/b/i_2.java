// Stand-in for the Android support library class of this name, with the members its callers use.
package android.a.b;

public class i_2 {
  public i_2() {}
  public static <R> R a(java.util.Locale a0) { return null; }
}
