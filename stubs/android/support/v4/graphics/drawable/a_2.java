// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics.drawable;

public class a_2 {
  public a_2() {}
  public static void a(android.graphics.drawable.Drawable a0, int a1) {}
  public static android.graphics.drawable.Drawable b(android.graphics.drawable.Drawable a0) { return null; }
}
