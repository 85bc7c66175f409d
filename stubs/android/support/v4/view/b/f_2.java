// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view.b;

public class f_2 {
  public f_2() {}
  /** A cubic Bezier interpolator through (0,0), the two control points and (1,1). */
  public static android.view.animation.Interpolator a(float a0, float a1, float a2, float a3) {
    return new android.view.animation.PathInterpolator(a0, a1, a2, a3);
  }
}
