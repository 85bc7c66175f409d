// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.floatingactionbutton;

public class c_2 {
  public c_2() {}
  public c_2(android.support.design.widget.FloatingActionButton a0, android.support.design.floatingactionbutton.b_2 a1) {}
}
