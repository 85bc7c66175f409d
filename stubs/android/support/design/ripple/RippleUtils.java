// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.ripple;

public class RippleUtils {
  public RippleUtils() {}
  public static java.lang.Object convertToRippleDrawableColor(Object a0) { return null; }
}
