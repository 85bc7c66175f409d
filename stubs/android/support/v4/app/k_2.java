// Stand-in for the support library's Fragment under its short name; the same class as Fragment.
package android.support.v4.app;

public class k_2 extends Fragment {
  public k_2() {}

  /** Menus are inflated by the host; nothing to prepare. */
  public static void u() {}

  public static void v() {}
}
