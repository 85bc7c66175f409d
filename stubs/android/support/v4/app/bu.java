// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public class bu {
  public bu() {}
  public java.lang.Object b;
  public static java.lang.Object c;
  public static <R> R a(android.content.Context a0, android.content.ComponentName a1, boolean a2, int a3) { return null; }
  public void a(android.content.Intent a0) {}
  public void onCreate() {}
  public void onDestroy() {}
}
