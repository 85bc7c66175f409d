// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.chip;

public class e_2 {
  public e_2() {}
  public boolean getIntrinsicWidth() { return false; }
}
