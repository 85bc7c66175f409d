// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics.drawable;

public class d_2 {
  public d_2() {}
  public d_2(android.content.res.Resources a0, android.graphics.Bitmap a1) {}
}
