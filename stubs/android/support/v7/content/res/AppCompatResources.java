// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.content.res;

public class AppCompatResources {
  public AppCompatResources() {}
  public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int resId) { return context.getColorStateList(resId); }
  public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) { return context.getDrawable(resId); }
}
