// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view;

public class h_2 {
  public h_2() {}
  public h_2(android.app.Activity a0, android.view.GestureDetector.SimpleOnGestureListener a1) {}
}
