// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.floatingactionbutton;

public class c_2 {
  public c_2() {}
  public c_2(android.support.design.widget.FloatingActionButton a0, android.support.design.floatingactionbutton.b_2 a1) {}
}
