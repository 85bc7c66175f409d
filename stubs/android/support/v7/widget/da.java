// Stand-in for the support library's LinearSmoothScroller under its short name; the same class.
package android.support.v7.widget;

public class da extends LinearSmoothScroller {
  public da(android.content.Context context) {
    super(context);
  }
}
