// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.view;

public class GestureDetectorCompat {
  public GestureDetectorCompat() {}
  public GestureDetectorCompat(android.app.Activity a0, android.view.GestureDetector.SimpleOnGestureListener a1) {}
  public java.lang.Object a;
  public java.lang.Object mImpl;
}
