// Stand-in for the support library's FragmentManager.OnBackStackChangedListener (short name).
package android.support.v4.app;

public interface ac {
  /** The back stack changed. */
  void a();
}
