// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.c;

public class b_2 {
  public b_2() {}
  public void a() {}
  public <R> R a(Object a0) { return null; }
  public <R> R a(android.support.c.a_2 a0) { return null; }
  public <R> R a(java.lang.String a0, android.os.Bundle a1) { return null; }
}
