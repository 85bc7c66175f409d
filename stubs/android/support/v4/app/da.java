// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public class da {
  public da() {}
  public java.lang.Object f;
  public android.content.res.Resources getResources() { return null; }
}
