// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class BottomSheetBehavior {
  public BottomSheetBehavior() {}
  public java.lang.Object c(int a0) { return null; }
}
