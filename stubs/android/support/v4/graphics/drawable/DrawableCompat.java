// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.graphics.drawable;

public class DrawableCompat {
  public DrawableCompat() {}
  public static java.lang.Object wrap(android.graphics.drawable.Drawable a0) { return null; }
}
