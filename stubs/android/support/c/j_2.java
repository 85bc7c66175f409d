// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.c;

public class j_2 {
  public j_2() {}
  public j_2(android.support.c.m a0) {}
  public java.lang.Object a;
  public Object b;
}
