// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.media.session;

public class f_2 {
  public f_2() {}
  public void a(android.os.Handler a0) {}
}
