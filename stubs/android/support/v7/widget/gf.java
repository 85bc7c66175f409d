// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class gf {
  public gf() {}
  public java.lang.Object a(android.support.v7.widget.RecyclerView a0) { return null; }
  public java.lang.Object a(android.support.v7.widget.el a0) { return null; }
}
