// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.ripple;

public class RippleUtils {
  public RippleUtils() {}
  public static <R> R convertToRippleDrawableColor(Object a0) { return null; }
}
