// Stand-in for the design library's AppBarLayout under its older package; its children's layout
// parameters carry their scroll flags.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AppBarLayout extends android.support.design.appbar.AppBarLayout {
  public AppBarLayout(Context context) { super(context); }
  public AppBarLayout(Context context, AttributeSet attrs) { super(context, attrs); }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /** A child's layout parameters; a holds its scroll flags (1: scrolls off with the content). */
  public static class LayoutParams extends android.widget.LinearLayout.LayoutParams {
    public int a = 1;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }
  }
}
