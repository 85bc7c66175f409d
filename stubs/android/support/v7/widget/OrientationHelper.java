// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class OrientationHelper {
  public OrientationHelper() {}
  public static void createOrientationHelper(Object a0, int a1) {}
}
