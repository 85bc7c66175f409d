// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class dn {
  public dn() {}
  public java.lang.Object a() { return null; }
  public boolean a(android.view.View a0) { return false; }
  public void a(android.view.View a0, int a1) {}
  public static java.lang.Object a(Object a0, int a1) { return null; }
  public void a(int a0) {}
  public boolean b() { return false; }
  public boolean b(android.view.View a0) { return false; }
  public int c() { return 0; }
  public int e(android.view.View a0) { return 0; }
}
