// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.floatingactionbutton;

public class b_2 {
  public b_2() {}
  public b_2(android.support.design.widget.FloatingActionButton a0) {}
}
