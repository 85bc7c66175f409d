// Stand-in for the Android support library class of this name, with the members its callers use.
package android.a.b;

public class v {
  public v() {}
  public java.lang.Object a;
  public java.lang.String d;
}
