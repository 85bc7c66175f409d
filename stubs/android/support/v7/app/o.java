// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.app;

public class o {
  public o() {}
  public o(android.content.Context a0) {}
  public o(Object a0) {}
  public android.support.v7.app.h_2 a;
  public java.lang.Object a() { return null; }
}
