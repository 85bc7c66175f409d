// Stand-in for the support library's FragmentTransaction under its short name; the same class.
package android.support.v4.app;

public class be extends FragmentTransaction {
  be(ad manager) {
    super(manager);
  }
}
