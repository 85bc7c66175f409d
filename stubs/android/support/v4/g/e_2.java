// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.g;

public class e_2 {
  public e_2() {}
  public e_2(java.io.File a0) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object a() { return null; }
  public static void a(java.io.FileOutputStream a0) {}
  public java.lang.Object b() { return null; }
}
