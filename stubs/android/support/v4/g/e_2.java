// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.g;

public class e_2 {
  public e_2() {}
  public e_2(java.io.File a0) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public <R> R a() { return null; }
  public static void a(java.io.FileOutputStream a0) {}
  public <R> R b() { return null; }
}
