// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics;

public class ColorUtils {
  public ColorUtils() {}
  public static <R> R HSLToColor(float[] a0) { return null; }
  public static <R> R blendARGB(int a0, int a1, float a2) { return null; }
  public static void colorToHSL(int a0, float[] a1) {}
  public static int compositeColors(int a0, int a1) { return 0; }
  public static <R> R setAlphaComponent(int a0, int a1) { return null; }
}
