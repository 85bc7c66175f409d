// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.c;

public class b_2 {
  public b_2() {}
  public void a() {}
  public java.lang.Object a(Object a0) { return null; }
  public java.lang.Object a(android.support.c.a_2 a0) { return null; }
  public java.lang.Object a(java.lang.String a0, android.os.Bundle a1) { return null; }
}
