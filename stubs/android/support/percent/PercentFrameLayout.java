// Stand-in for the Android support library class of this name: a frame layout whose children may
// size and place themselves by percentages of it.
package android.support.percent;

import android.view.View;
import android.view.ViewGroup;

public class PercentFrameLayout extends android.widget.FrameLayout {
  public PercentFrameLayout(android.content.Context context) { super(context); }
  public PercentFrameLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    // Unlike the library, this stub writes the percentages into the children's layout parameters
    // for good. The library restores each child's original sizes and margins after layout and
    // measures children again if they come out too small.
    for (int index = 0; index < getChildCount(); index++) {
      ViewGroup.LayoutParams params = getChildAt(index).getLayoutParams();
      if (params instanceof LayoutParams && ((LayoutParams) params).a != null) {
        ((LayoutParams) params).apply(((LayoutParams) params).a, width, height);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public static class LayoutParams extends android.widget.FrameLayout.LayoutParams {
    public b_2 a;
    public LayoutParams(int width, int height) { super(width, height); }
    public LayoutParams(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    void apply(b_2 info, int parentWidth, int parentHeight) {
      if (info.j >= 0) width = Math.round(parentWidth * info.j);
      if (info.d >= 0) height = Math.round(parentHeight * info.d);
      if (info.a > 0) {
        if (info.j >= 0 && info.d < 0) height = Math.round(width / info.a);
        if (info.d >= 0 && info.j < 0) width = Math.round(height * info.a);
      }
      if (info.e >= 0) leftMargin = Math.round(parentWidth * info.e);
      if (info.i >= 0) topMargin = Math.round(parentHeight * info.i);
      if (info.g >= 0) rightMargin = Math.round(parentWidth * info.g);
      if (info.b >= 0) bottomMargin = Math.round(parentHeight * info.b);
      if (info.h >= 0) setMarginStart(Math.round(parentWidth * info.h));
      if (info.c >= 0) setMarginEnd(Math.round(parentWidth * info.c));
    }
  }
}
