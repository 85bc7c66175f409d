// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class e_2 {
  public e_2() {}
  public e_2(android.content.Context a0) {}
  public void dismiss() {}
  public void onBackPressed() {}
}
