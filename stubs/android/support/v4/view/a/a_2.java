// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view.a;

public class a_2 {
  public a_2() {}
  public a_2(android.view.accessibility.AccessibilityNodeInfo a0) {}
  public java.lang.Object a;
}
