// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class f_2 extends android.support.v4.app.j_2 {
  public f_2() {}
}
