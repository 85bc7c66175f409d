// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.d;

public class d_2 {
  public d_2() {}
  public android.support.v7.d.j_2 b;
}
