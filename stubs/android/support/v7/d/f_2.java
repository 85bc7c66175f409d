// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.d;

public class f_2 {
  public f_2() {}
  public f_2(android.graphics.Bitmap a0) {}
  public java.lang.Object a;
}
