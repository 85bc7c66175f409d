// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class gf {
  public gf() {}
  public <R> R a(android.support.v7.widget.RecyclerView a0) { return null; }
  public <R> R a(android.support.v7.widget.el a0) { return null; }
}
