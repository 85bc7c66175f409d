// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.a.b;

public class j_2 {
  public j_2() {}
  public java.lang.Object a(android.content.Context a0, int a1, android.util.TypedValue a2, int a3, Object a4, Object a5, boolean a6) { return null; }
}
