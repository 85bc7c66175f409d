// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.app;

public class ActivityCompat {
  public ActivityCompat() {}
  public static java.lang.Object getReferrer(android.app.Activity a0) { return null; }
}
