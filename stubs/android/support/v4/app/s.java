// Stand-in for the support library's FragmentActivity under its short name; the same class.
package android.support.v4.app;

public class s extends FragmentActivity {
  public s() {}
}
