// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.i;

public class f_2 {
  public f_2() {}
}
