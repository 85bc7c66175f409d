// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.c;

public class i_2 {
  public i_2() {}
  public i_2(android.content.Intent a0, Object a1) {}
  public java.lang.Object a;
  public java.lang.Object b;
}
