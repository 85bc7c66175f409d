// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.widget;

public class SwipeRefreshLayout extends android.widget.FrameLayout {
  /** Told when the user pulls to refresh. */
  ax listener;
  private boolean refreshing;

  public SwipeRefreshLayout(android.content.Context context) { super(context); }
  public SwipeRefreshLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

  public void setOnRefreshListener(ax listener) { this.listener = listener; }

  /** Shows or hides the refresh indicator; the listener is not called. */
  public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }

}
