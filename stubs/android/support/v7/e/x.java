// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.e;

public class x {
  public x() {}
  public java.lang.Object q;
}
