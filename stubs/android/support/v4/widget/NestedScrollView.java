// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.widget;

public class NestedScrollView extends android.widget.ScrollView {
  public NestedScrollView(android.content.Context context) { super(context); }
  public NestedScrollView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object a;
}
