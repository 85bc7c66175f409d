// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.media.session;

public class e_2 {
  public e_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
}
