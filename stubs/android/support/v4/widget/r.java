// Stand-in for the support library's DrawerLayout.DrawerListener (short name).
package android.support.v4.widget;

public interface r {
  /** A drawer opened. */
  void a(android.view.View drawerView);

  /** A drawer closed. */
  void b();

  /** The drawers' state changed (0 idle). */
  void a(int newState);

  /** A drawer moved. */
  void a();
}
