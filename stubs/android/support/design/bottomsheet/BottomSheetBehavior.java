// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.bottomsheet;

public class BottomSheetBehavior {
  public BottomSheetBehavior() {}
  public java.lang.Object b;
  public java.lang.Object g;
  public java.lang.Object j;
  public static <R> R a(android.view.View a0) { return null; }
  public void b(int a0) {}
  public void c(int a0) {}
  public static <R> R from(android.view.View a0) { return null; }
}
