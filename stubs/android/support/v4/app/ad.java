// Stand-in for the support library's FragmentManagerImpl under its short name; the same class.
package android.support.v4.app;

public class ad extends FragmentManagerImpl {
  public ad() {}
}
