// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class k_2 {
  public k_2() {}
  public java.lang.Object bottomMargin;
  public boolean i;
  public java.lang.Object j;
  public java.lang.Object leftMargin;
  public java.lang.Object rightMargin;
  public <R> R setMargins(Object a0, int a1, Object a2, Object a3) { return null; }
}
