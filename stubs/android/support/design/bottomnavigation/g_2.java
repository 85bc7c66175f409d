// Stand-in for the design library's BottomNavigationView.OnNavigationItemSelectedListener (short
// name).
package android.support.design.bottomnavigation;

public interface g_2 {
  /** An item was chosen; false keeps it from being selected. */
  boolean a(android.view.MenuItem item);
}
