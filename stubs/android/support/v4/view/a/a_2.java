// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.view.a;

public class a_2 {
  public a_2() {}
  public a_2(android.view.accessibility.AccessibilityNodeInfo a0) {}
  public java.lang.Object a;
}
