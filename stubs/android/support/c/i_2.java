// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.c;

public class i_2 {
  public i_2() {}
  public i_2(android.content.Intent a0, Object a1) {}
  public java.lang.Object a;
  public java.lang.Object b;
}
