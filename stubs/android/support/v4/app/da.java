// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.app;

public class da {
  public da() {}
  public java.lang.Object f;
}
