// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.d;

public class d_2 {
  public d_2() {}
  public android.support.v7.d.j_2 b;
}
