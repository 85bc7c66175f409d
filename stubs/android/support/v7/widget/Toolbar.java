// Stand-in for the support library's Toolbar, on the framework Toolbar: the title, subtitle and
// navigation views that callers reach under the short names are the framework's own.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class Toolbar extends android.widget.Toolbar {
  /** The title view, once there is a title. */
  public TextView A;
  /** The navigation button, once there is one (d makes it). */
  public ImageButton k;
  public java.lang.Object l;
  /** The subtitle colour, applied when the subtitle view is made. */
  public int r;
  /** The subtitle view, once there is a subtitle. */
  public TextView s;
  /** The title text appearance, applied when the title view is made. */
  public int y;
  /** The title colour, applied when the title view is made. */
  public int z;

  public Toolbar(Context context) { super(context); }
  public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }

  public <R> R b() { return null; }

  /** Makes the navigation button if there is none yet. */
  public void d() {
    if (k == null) {
      try {
        java.lang.reflect.Method ensure =
            android.widget.Toolbar.class.getDeclaredMethod("ensureNavButtonView");
        ensure.setAccessible(true);
        ensure.invoke(this);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      k = (ImageButton) frameworkView("mNavButtonView");
    }
  }

  private Object frameworkView(String name) {
    try {
      java.lang.reflect.Field field = android.widget.Toolbar.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    if (A == null && (A = (TextView) frameworkView("mTitleTextView")) != null) {
      if (y != 0) {
        A.setTextAppearance(getContext(), y);
      }
      if (z != 0) {
        A.setTextColor(z);
      }
    }
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    super.setSubtitle(subtitle);
    if (s == null && (s = (TextView) frameworkView("mSubtitleTextView")) != null && r != 0) {
      s.setTextColor(r);
    }
  }

  @Override
  public void setNavigationIcon(android.graphics.drawable.Drawable icon) {
    super.setNavigationIcon(icon);
    if (k == null) {
      k = (ImageButton) frameworkView("mNavButtonView");
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The gravity that callers set under a is the one the framework lays out with.
    for (int i = 0; i < getChildCount(); i++) {
      ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
      if (params instanceof LayoutParams && ((LayoutParams) params).a != ((LayoutParams) params)
          .applied) {
        LayoutParams p = (LayoutParams) params;
        p.gravity = p.applied = p.a;
      }
    }
    super.onLayout(changed, l, t, r, b);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof android.widget.Toolbar.LayoutParams
        ? new LayoutParams((android.widget.Toolbar.LayoutParams) p)
        : new LayoutParams(p);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /** A child's layout parameters; a is its gravity. */
  public static class LayoutParams extends android.widget.Toolbar.LayoutParams {
    public int a;
    int applied;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      applied = a = gravity;
    }

    public LayoutParams(int width, int height) {
      super(width, height);
      applied = a = gravity = Gravity.CENTER_VERTICAL | Gravity.START;
    }

    public LayoutParams(android.widget.Toolbar.LayoutParams source) {
      super(source);
      applied = a = gravity;
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      applied = a = gravity;
    }
  }
}
