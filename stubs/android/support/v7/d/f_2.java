// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.d;

public class f_2 {
  public f_2() {}
  public f_2(android.graphics.Bitmap a0) {}
  public java.lang.Object a;
}
