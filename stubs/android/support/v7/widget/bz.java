// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class bz {
  public bz() {}
  public bz(android.content.Context a0, int a1) {}
  public java.lang.Object a;
}
