// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.d.a;

public class d_2 {
  public d_2() {}
  public java.lang.Object a(android.content.Context a0, int a1) { return null; }
  public void a(Object a0) {}
  public void start() {}
}
