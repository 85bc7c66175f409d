// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.media.session;

public class p {
  public p() {}
  public void a(java.lang.String a0, android.os.Bundle a1) {}
}
