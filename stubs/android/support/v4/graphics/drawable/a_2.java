// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.graphics.drawable;

public class a_2 {
  public a_2() {}
  public void a(android.graphics.drawable.Drawable a0, int a1) {}
  public android.graphics.drawable.Drawable b(android.graphics.drawable.Drawable a0) { return null; }
}
