// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.app;

public class cd {
  public cd() {}
  public void a(android.content.Intent a0) {}
  public void a(int a0) {}
}
