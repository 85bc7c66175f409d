// Stand-in for the support library's DialogFragment under its short name; the same class.
package android.support.v4.app;

public class j_2 extends DialogFragment {
  public j_2() {}
}
