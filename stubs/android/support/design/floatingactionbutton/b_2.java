// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.floatingactionbutton;

public class b_2 {
  public b_2() {}
  public b_2(android.support.design.widget.FloatingActionButton a0) {}
}
