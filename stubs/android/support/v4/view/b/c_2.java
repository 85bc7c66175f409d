// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view.b;

public class c_2 {
  public c_2() {}
}
