// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.preference;

public class z implements java.lang.Runnable {
  @Override public void run() {}
  public z() {}
  public z(Object a0, android.support.v7.preference.PreferenceCategory a1, Object a2) {}
}
