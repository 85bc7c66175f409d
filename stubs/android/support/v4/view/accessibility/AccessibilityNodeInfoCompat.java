// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view.accessibility;

public class AccessibilityNodeInfoCompat {
  public AccessibilityNodeInfoCompat() {}
  public java.lang.Object a;
}
