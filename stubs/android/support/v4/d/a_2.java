// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.d;

public class a_2 {
  public a_2() {}
  public java.lang.Object a(android.content.res.Configuration a0) { return null; }
}
