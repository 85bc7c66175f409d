// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.app;

public class h_2 {
  public h_2() {}
  public java.lang.Object b;
  public java.lang.Object e;
  public java.lang.Object l;
  public java.lang.Object m;
  public java.lang.Object n;
  public java.lang.Object o;
  public java.lang.Object r;
  public java.lang.Object t;
  public java.lang.Object u;
  public java.lang.Object v;
  public java.lang.Object w;
  public java.lang.Object x;
}
