// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.a.a;

public class a_2 {
  public a_2() {}
}
