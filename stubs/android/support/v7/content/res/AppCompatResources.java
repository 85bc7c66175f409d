// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.content.res;

public class AppCompatResources {
  public AppCompatResources() {}
  public static android.content.res.ColorStateList getColorStateList(Object a0, int a1) { return null; }
  public static <R> R getDrawable(Object a0, int a1) { return null; }
}
