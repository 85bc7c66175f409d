// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.d;

public class g_2 {
  public g_2() {}
  public g_2(android.support.v7.d.f_2 a0, Object a1) {}
  public java.lang.Object executeOnExecutor(java.util.concurrent.Executor a0, android.graphics.Bitmap[] a1) { return null; }
}
