// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class bz {
  public bz() {}
  public bz(android.content.Context a0, int a1) {}
  public java.lang.Object a;
}
