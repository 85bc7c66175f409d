// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public class cr {
  public cr() {}
  public void a(android.support.v4.app.cp a0) {}
}
