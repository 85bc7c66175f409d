// Stand-in for the design library's FloatingActionButton implementation for API 21 and later
// (short name).
package android.support.design.floatingactionbutton;

public class n extends c_2 {
  public n(android.support.design.widget.FloatingActionButton view, b_2 shadowDelegate) {
    super(view, shadowDelegate);
  }
}
