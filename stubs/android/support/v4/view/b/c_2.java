// Stand-in for the Android support library's linear-out-slow-in interpolator (a cubic Bezier
// easing through control points (0, 0) and (0.2, 1)).
package android.support.v4.view.b;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class c_2 implements Interpolator {
  private final Interpolator curve = new PathInterpolator(0f, 0f, 0.2f, 1f);

  public c_2() {}

  @Override
  public float getInterpolation(float input) {
    return curve.getInterpolation(input);
  }
}
