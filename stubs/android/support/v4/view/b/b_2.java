// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.view.b;

public class b_2 {
  public b_2() {}
}
