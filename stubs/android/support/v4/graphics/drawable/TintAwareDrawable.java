// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.graphics.drawable;

public class TintAwareDrawable {
  public TintAwareDrawable() {}
  public void setTint(int a0) {}
}
