// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.a.a;

public class c_2 {
  public c_2() {}
  public boolean a(android.support.v4.app.s a0) { return false; }
  public static boolean a(Object a0) { return false; }
}
