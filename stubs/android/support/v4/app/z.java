// Stand-in for the support library's FragmentManager under its short name; the same class.
package android.support.v4.app;

public class z extends FragmentManager {
  z() {}
}
