// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.content.res;

public class AppCompatResources {
  public AppCompatResources() {}
  public static android.content.res.ColorStateList getColorStateList(Object a0, int a1) { return null; }
  public static java.lang.Object getDrawable(Object a0, int a1) { return null; }
}
