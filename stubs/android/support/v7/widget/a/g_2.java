// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget.a;

public class g_2 {
  public g_2() {}
  public int a() { return 0; }
  public void a(android.graphics.Canvas a0, android.support.v7.widget.RecyclerView a1, android.support.v7.widget.fg a2, float a3, float a4, int a5, boolean a6) {}
  public void a(android.support.v7.widget.RecyclerView a0, android.support.v7.widget.fg a1) {}
  public boolean a(android.support.v7.widget.fg a0, android.support.v7.widget.fg a1) { return false; }
  public void a(android.support.v7.widget.fg a0, int a1) {}
  public static void b(android.support.v7.widget.fg a0, int a1) {}
  public static void b(Object a0, int a1) {}
  public boolean c() { return false; }
  public boolean d() { return false; }
}
