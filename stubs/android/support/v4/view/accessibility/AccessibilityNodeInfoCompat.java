// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.view.accessibility;

public class AccessibilityNodeInfoCompat {
  public AccessibilityNodeInfoCompat() {}
  public java.lang.Object a;
}
