// Stand-in for the design library's BottomSheetBehavior.BottomSheetCallback (short name).
package android.support.design.widget;

public abstract class d_2 {
  /** The sheet's state changed (3 expanded, 4 collapsed, 5 hidden). */
  public abstract void a(int newState);
}
