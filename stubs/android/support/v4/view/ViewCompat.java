// Stand-in for the support library's ViewCompat under its full name; the same class as ac.
package android.support.v4.view;

import android.view.View;

public class ViewCompat extends ac {
  public static final int LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR;
  public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;

  protected ViewCompat() {}

  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }

  public static void setElevation(View view, float elevation) {
    view.setElevation(elevation);
  }
}
