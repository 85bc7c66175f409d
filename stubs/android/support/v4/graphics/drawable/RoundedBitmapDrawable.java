// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics.drawable;

public class RoundedBitmapDrawable {
  public RoundedBitmapDrawable() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object e;
  public java.lang.Object g;
  public java.lang.Object h;
  public void invalidateSelf() {}
}
