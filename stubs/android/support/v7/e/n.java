// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.e;

public class n {
  public n() {}
  public java.lang.Object a() { return null; }
  public java.lang.Object a(android.app.Application a0) { return null; }
  public java.lang.Object a(android.support.v7.e.l a0, Object a1, int a2) { return null; }
  public void a(android.support.v7.e.x a0) {}
  public java.lang.Object b() { return null; }
}
