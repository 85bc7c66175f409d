// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public class cs {
  public cs() {}
  public java.lang.Object f;
  public java.lang.Object g;
  public <R> R a(java.lang.String a0) { return null; }
  public void b(java.lang.String a0) {}
}
