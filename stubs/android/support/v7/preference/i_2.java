// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.preference;

public class i_2 extends android.support.v7.preference.v {
  public i_2() {}
}
