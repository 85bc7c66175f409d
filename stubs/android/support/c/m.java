// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.c;

public class m {
  public m() {}
  public void a(android.net.Uri a0, android.os.Bundle a1, java.util.ArrayList a2) {}
}
