// Stand-in for the design library's BottomSheetBehavior under its older package; the same class
// as android.support.design.bottomsheet.BottomSheetBehavior.
package android.support.design.widget;

public class BottomSheetBehavior extends android.support.design.bottomsheet.BottomSheetBehavior {
  public BottomSheetBehavior() {}
}
