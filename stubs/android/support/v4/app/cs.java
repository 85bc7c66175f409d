// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.app;

public class cs {
  public cs() {}
  public java.lang.Object f;
  public java.lang.Object g;
  public java.lang.Object a(java.lang.String a0) { return null; }
  public void b(java.lang.String a0) {}
}
