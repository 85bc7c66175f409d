// Stand-in for the maker's library class of this name; members as its callers use them.
package android.a.b;

public class i_2 {
  public i_2() {}
  public static java.lang.Object a(java.util.Locale a0) { return null; }
}
