// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public class ActivityCompat {
  public ActivityCompat() {}
  public static <R> R getReferrer(android.app.Activity a0) { return null; }
}
