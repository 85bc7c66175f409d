// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.bottomsheet;

public class BottomSheetBehavior {
  public BottomSheetBehavior() {}
  public java.lang.Object b;
  public java.lang.Object g;
  public java.lang.Object j;
  public java.lang.Object a(android.view.View a0) { return null; }
  public void b(int a0) {}
  public void c(int a0) {}
  public static java.lang.Object from(android.view.View a0) { return null; }
}
