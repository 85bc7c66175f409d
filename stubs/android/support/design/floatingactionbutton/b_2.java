// Stand-in for the design library's FloatingActionButton shadow delegate (short name): the button
// whose shadow the implementation draws.
package android.support.design.floatingactionbutton;

public class b_2 {
  final android.support.design.widget.FloatingActionButton view;

  public b_2(android.support.design.widget.FloatingActionButton view) {
    this.view = view;
  }
}
