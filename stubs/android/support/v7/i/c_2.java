// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.i;

public class c_2 {
  public c_2() {}
  public void a(Object a0, boolean a1) {}
}
