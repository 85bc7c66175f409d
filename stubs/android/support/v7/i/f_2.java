// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.i;

public class f_2 {
  public f_2() {}
}
