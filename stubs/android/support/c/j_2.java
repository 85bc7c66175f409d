// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.c;

public class j_2 {
  public j_2() {}
  public j_2(android.support.c.m a0) {}
  public java.lang.Object a;
  public Object b;
}
