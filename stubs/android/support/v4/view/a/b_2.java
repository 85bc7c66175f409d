// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.view.a;

public class b_2 {
  public b_2() {}
  public static android.support.v4.view.a.b_2 b;
  public java.lang.Object d;
}
