// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.app;

public class bu {
  public bu() {}
  public static java.lang.Object c;
  public static java.lang.Object a(android.content.Context a0, android.content.ComponentName a1, boolean a2, int a3) { return null; }
  public void a(android.content.Intent a0) {}
  public void onCreate() {}
  public void onDestroy() {}
}
