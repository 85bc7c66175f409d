// Stand-in for the Android support library's refresh listener of a SwipeRefreshLayout (short name).
package android.support.v4.widget;
public interface ax {
  /** Called when the user asks for a refresh. */
  void a();
}
