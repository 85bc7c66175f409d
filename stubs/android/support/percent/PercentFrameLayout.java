// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.percent;

public class PercentFrameLayout extends android.widget.FrameLayout {
  public PercentFrameLayout(android.content.Context context) { super(context); }
  public PercentFrameLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public static class LayoutParams {
    public LayoutParams() {}
    public java.lang.Object a;
  }
}
