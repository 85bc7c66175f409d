// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.bottomsheet;

public class g_2 {
  public g_2() {}
  public void dismiss() {}
  public void setOnShowListener(Object a0) {}
}
