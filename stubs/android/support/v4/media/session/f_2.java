// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.media.session;

public class f_2 {
  public f_2() {}
  public void a(android.os.Handler a0) {}
}
