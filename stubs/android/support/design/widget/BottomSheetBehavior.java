// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class BottomSheetBehavior extends android.support.design.bottomsheet.BottomSheetBehavior {
  public BottomSheetBehavior() {}
}
