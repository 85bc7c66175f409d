// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.graphics.drawable;

public class d_2 {
  public d_2() {}
  public d_2(android.content.res.Resources a0, android.graphics.Bitmap a1) {}
}
