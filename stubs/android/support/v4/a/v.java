// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.a;

public class v {
  public v() {}
  public static int a(android.content.Context a0, java.lang.String a1, int a2, int a3, java.lang.String a4) { return 0; }
}
