// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.c.a;

public class a_2 {
  public a_2() {}
  public static android.graphics.drawable.Drawable b(android.content.Context a0, int a1) { return null; }
}
