// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.e;

public class m {
  public m() {}
  public java.lang.Object a(java.lang.String a0) { return null; }
}
