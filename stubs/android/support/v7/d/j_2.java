// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.d;

public class j_2 {
  public j_2() {}
  public java.lang.Object b;
}
