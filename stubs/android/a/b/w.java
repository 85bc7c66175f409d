// Stand-in for the Android support library class of this name, with the members its callers use.
package android.a.b;

public class w {
  public w() {}
  public java.lang.Object b;
}
