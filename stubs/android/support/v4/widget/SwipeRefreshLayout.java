// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.widget;

public class SwipeRefreshLayout extends android.widget.FrameLayout {
  public SwipeRefreshLayout(android.content.Context context) { super(context); }
  public SwipeRefreshLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
