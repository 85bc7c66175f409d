// Stand-in for the design library's TabLayout: a scrolling strip of tab views over an indicator
// line under the selected one; in fixed mode the tabs share the width.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {
  public static final int MODE_SCROLLABLE = 0;
  public static final int MODE_FIXED = 1;
  public static final int GRAVITY_FILL = 0;
  public static final int GRAVITY_CENTER = 1;

  /** The mode. */
  public int b = MODE_FIXED;
  /** The strip of tab views. */
  public final SlidingTabIndicator d;
  /** The gravity of the tabs. */
  public int f = GRAVITY_FILL;
  private ColorStateList tabTextColors;

  public TabLayout(Context context) { this(context, null); }
  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    d = new SlidingTabIndicator(context);
    addView(d, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    d();
  }

  /** Lays the tabs out as the mode and gravity say. */
  public void d() {
    setFillViewport(b == MODE_FIXED);
    d.setGravity(b == MODE_FIXED && f == GRAVITY_CENTER ? android.view.Gravity.CENTER_HORIZONTAL
        : android.view.Gravity.START);
    for (int i = 0; i < d.getChildCount(); i++) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) d.getChildAt(i)
          .getLayoutParams();
      boolean fill = b == MODE_FIXED && f == GRAVITY_FILL;
      params.width = fill ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
      params.weight = fill ? 1 : 0;
    }
    d.requestLayout();
  }

  public void setTabTextColors(ColorStateList textColor) {
    tabTextColors = textColor;
    for (int i = 0; i < d.getChildCount(); i++) {
      View tab = d.getChildAt(i);
      if (tab instanceof TextView && textColor != null) {
        ((TextView) tab).setTextColor(textColor);
      }
    }
  }

  public ColorStateList getTabTextColors() {
    return tabTextColors;
  }

  /** The strip of tab views; draws the selected tab's indicator line. */
  public static class SlidingTabIndicator extends LinearLayout {
    /** The indicator's height in pixels. */
    public int d;
    /** The indicator's paint. */
    public final Paint e = new Paint();
    int selected;

    public SlidingTabIndicator(Context context) { this(context, null); }
    public SlidingTabIndicator(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
      setWillNotDraw(false);
      d = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
      super.draw(canvas);
      View tab = getChildAt(selected);
      if (tab != null && d > 0) {
        canvas.drawRect(tab.getLeft(), getHeight() - d, tab.getRight(), getHeight(), e);
      }
    }
  }
}
