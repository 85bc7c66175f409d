// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.widget;

public class NestedScrollView extends android.widget.FrameLayout {
  public NestedScrollView(android.content.Context context) { super(context); }
  public NestedScrollView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object a;
}
