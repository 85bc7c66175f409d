// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class OrientationHelper {
  public OrientationHelper() {}
  public static void createOrientationHelper(Object a0, int a1) {}
}
