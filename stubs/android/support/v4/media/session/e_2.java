// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.media.session;

public class e_2 {
  public e_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
}
