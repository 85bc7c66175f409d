// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.view;

public class h_2 {
  public h_2() {}
  public h_2(android.app.Activity a0, android.view.GestureDetector.SimpleOnGestureListener a1) {}
}
