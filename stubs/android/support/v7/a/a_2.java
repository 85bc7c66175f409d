// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.a;

public class a_2 {
  public a_2() {}
  public static java.lang.Object ap;
  public static java.lang.Object aq;
}
