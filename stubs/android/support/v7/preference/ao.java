// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.preference;

public class ao {
  public ao() {}
  public void c(Object a0) {}
}
