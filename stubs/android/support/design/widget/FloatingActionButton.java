// Stand-in for the design library's FloatingActionButton: a round image button of a normal
// (56dp), mini (40dp) or custom size, with a ripple colour.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public class FloatingActionButton extends android.widget.ImageButton {
  public static final int SIZE_AUTO = -1;
  public static final int SIZE_NORMAL = 0;
  public static final int SIZE_MINI = 1;

  /** The custom size in pixels, or 0. */
  public int b;
  /** The implementation, made when first needed. */
  public android.support.design.floatingactionbutton.c_2 d;
  /** The ripple colour. */
  public ColorStateList e;
  /** The size: SIZE_AUTO, SIZE_NORMAL or SIZE_MINI. */
  public int g = SIZE_AUTO;

  public FloatingActionButton(Context context) { super(context); }
  public FloatingActionButton(Context context, AttributeSet attrs) { super(context, attrs); }

  /** The button's diameter in pixels. */
  int sizeInPixels() {
    if (b != 0) {
      return b;
    }
    float density = getResources().getDisplayMetrics().density;
    return Math.round((g == SIZE_MINI ? 40 : 56) * density);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = sizeInPixels();
    int width = resolveSize(size, widthMeasureSpec);
    int height = resolveSize(size, heightMeasureSpec);
    int side = Math.min(width, height);
    setMeasuredDimension(side, side);
  }
}
