// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.a.b;

public class j_2 {
  public j_2() {}
  public static <R> R a(android.content.Context a0, int a1, android.util.TypedValue a2, int a3, Object a4, Object a5, boolean a6) { return null; }
}
