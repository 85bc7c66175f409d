// Stand-in for the design library's CoordinatorLayout: a frame whose children's behaviors are
// told, after each layout, of the children they depend on; it draws a status bar background.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
  private Drawable statusBarBackground;

  public CoordinatorLayout(Context context) { super(context); }
  public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }

  public void setStatusBarBackground(Drawable background) {
    statusBarBackground = background;
    setWillNotDraw(background == null);
    invalidate();
  }

  public Drawable getStatusBarBackground() {
    return statusBarBackground;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (statusBarBackground != null && getRootWindowInsets() != null) {
      statusBarBackground.setBounds(0, 0, getWidth(),
          getRootWindowInsets().getSystemWindowInsetTop());
      statusBarBackground.draw(canvas);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    for (int c = 0; c < getChildCount(); c++) {
      View child = getChildAt(c);
      ViewGroup.LayoutParams params = child.getLayoutParams();
      Behavior behavior = params instanceof k_2 ? ((k_2) params).i : null;
      if (behavior == null) {
        continue;
      }
      for (int d = 0; d < getChildCount(); d++) {
        View dependency = getChildAt(d);
        if (dependency != child && behavior.a(child, dependency)) {
          behavior.a(this, child, dependency);
        }
      }
    }
  }

  @Override
  public k_2 generateLayoutParams(AttributeSet attrs) {
    return new k_2(getContext(), attrs);
  }

  @Override
  protected k_2 generateLayoutParams(ViewGroup.LayoutParams p) {
    return new k_2(p);
  }

  @Override
  protected k_2 generateDefaultLayoutParams() {
    return new k_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof k_2;
  }

  /** What a child does when the children it depends on move. */
  public static class Behavior<V extends View> {
    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {}

    /** The behavior was set on layout parameters. */
    public void a(k_2 params) {}

    /** Whether child depends on dependency. */
    public boolean a(V child, View dependency) {
      return false;
    }

    /** A dependency of child moved; true if child was moved too. */
    public boolean a(CoordinatorLayout parent, V child, View dependency) {
      return false;
    }
  }
}
