// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics.drawable;

public class DrawableCompat {
  public DrawableCompat() {}
  public static <R> R wrap(android.graphics.drawable.Drawable a0) { return null; }
}
