// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class ChildHelper {
  public ChildHelper() {}
  public java.lang.Object b;
  public java.lang.Object c;
  public <R> R a(int a0) { return null; }
}
