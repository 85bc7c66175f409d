// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view.b;

public class f_2 {
  public f_2() {}
  public static void a(float a0, float a1, float a2, float a3) {}
}
