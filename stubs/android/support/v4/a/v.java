// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.a;

public class v {
  public v() {}
  public static int a(android.content.Context a0, java.lang.String a1, int a2, int a3, java.lang.String a4) { return 0; }
}
