// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.d;

public class g_2 {
  public g_2() {}
  public g_2(android.support.v7.d.f_2 a0, Object a1) {}
  public <R> R executeOnExecutor(java.util.concurrent.Executor a0, android.graphics.Bitmap[] a1) { return null; }
}
