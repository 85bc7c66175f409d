// Stand-in for the design library's Snackbar.Callback (short name).
package android.support.design.widget;

public class q extends b_2 {}
