// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.a.a;

public class a_2 {
  public a_2() {}
}
