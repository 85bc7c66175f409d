// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.d;

public class j_2 {
  public j_2() {}
  public java.lang.Object b;
}
