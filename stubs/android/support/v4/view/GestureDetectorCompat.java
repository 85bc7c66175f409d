// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view;

public class GestureDetectorCompat {
  public GestureDetectorCompat() {}
  public GestureDetectorCompat(android.app.Activity a0, android.view.GestureDetector.SimpleOnGestureListener a1) {}
  public java.lang.Object a;
  public java.lang.Object mImpl;
}
