// Stand-in for the Android support library class of this name, with the members its callers use.
package android.a.b;

public class o {
  public o() {}
  public o(int a0) {}
  public boolean d;
}
