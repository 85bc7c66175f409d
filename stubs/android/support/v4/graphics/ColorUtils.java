// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.graphics;

public class ColorUtils {
  public ColorUtils() {}
  public static java.lang.Object HSLToColor(float[] a0) { return null; }
  public static java.lang.Object blendARGB(int a0, int a1, float a2) { return null; }
  public static void colorToHSL(int a0, float[] a1) {}
  public static int compositeColors(int a0, int a1) { return 0; }
  public static java.lang.Object setAlphaComponent(int a0, int a1) { return null; }
}
