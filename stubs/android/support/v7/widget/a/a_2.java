// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget.a;

public class a_2 {
  public a_2() {}
  public a_2(Object a0) {}
  public a_2(android.support.v7.widget.a.g_2 a0) {}
  public android.support.v7.widget.a.g_2 b;
  public java.lang.Object e;
  public java.lang.Object f;
  public android.support.v7.widget.RecyclerView n;
  public java.lang.Object u;
  public <R> R a(android.support.v7.widget.RecyclerView a0) { return null; }
  public void a(android.support.v7.widget.fg a0, int a1) {}
  public void a(Object a0) {}
}
