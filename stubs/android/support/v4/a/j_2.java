// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.a;

public class j_2 {
  public j_2() {}
  public static java.lang.Object a(Object a0) { return null; }
}
