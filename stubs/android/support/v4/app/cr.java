// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.app;

public class cr {
  public cr() {}
  public void a(android.support.v4.app.cp a0) {}
}
