// Stand-in for the design library's Snackbar.Callback in its snackbar package (short name).
package android.support.design.snackbar;

public class y extends android.support.design.widget.b_2 {}
