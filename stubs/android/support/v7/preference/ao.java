// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.preference;

public class ao {
  public ao() {}
  public void c(Object a0) {}
}
