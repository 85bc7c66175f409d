// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class k_2 {
  public k_2() {}
  public java.lang.Object bottomMargin;
  public boolean i;
  public java.lang.Object j;
  public java.lang.Object leftMargin;
  public java.lang.Object rightMargin;
  public java.lang.Object setMargins(Object a0, int a1, Object a2, Object a3) { return null; }
}
