// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.percent;

public class PercentFrameLayout extends android.widget.FrameLayout {
  public PercentFrameLayout(android.content.Context context) { super(context); }
  public PercentFrameLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public static class LayoutParams extends android.widget.FrameLayout.LayoutParams {
    public java.lang.Object a;
    public LayoutParams(int width, int height) { super(width, height); }
    public LayoutParams(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  }
}
