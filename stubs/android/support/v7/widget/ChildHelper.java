// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class ChildHelper {
  public ChildHelper() {}
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object a(int a0) { return null; }
}
