// Stand-in for the support library's DrawerLayout: children whose gravity is left or right (start
// or end) are drawers, kept off screen beside the content until opened.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;

/**
 * Unlike the library's DrawerLayout, this stub handles no touch, so a drawer opens or closes only
 * through calls, with no edge swipe and no tap outside to close it.
 */
public class DrawerLayout extends FrameLayout {
  /** The accessibility titles of the left and right drawers. */
  public CharSequence k;
  public CharSequence l;
  private final ArrayList<r> listeners = new ArrayList<>();
  private int lockLeft;
  private int lockRight;
  private Drawable shadow;

  public DrawerLayout(Context context) { this(context, null); }
  public DrawerLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
  public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Adds a drawer listener. */
  public void a(r listener) {
    if (listener != null) {
      listeners.add(listener);
    }
  }

  private int edge(int gravity) {
    return Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
        & Gravity.HORIZONTAL_GRAVITY_MASK;
  }

  private int edge(View child) {
    ViewGroup.LayoutParams params = child.getLayoutParams();
    return params instanceof FrameLayout.LayoutParams
        ? edge(((FrameLayout.LayoutParams) params).gravity) : 0;
  }

  /** The drawer on an edge (a gravity), or null. */
  public View a(int gravity) {
    int wanted = edge(gravity);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (wanted != 0 && edge(child) == wanted) {
        return child;
      }
    }
    return null;
  }

  /** Opens a drawer. */
  public void b(View drawer, boolean animate) {
    move(drawer, true, animate);
  }

  /** Closes a drawer. */
  public void c(View drawer, boolean animate) {
    move(drawer, false, animate);
  }

  /** Closes every drawer. */
  public void b() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (edge(child) != 0 && d(child)) {
        c(child, true);
      }
    }
  }

  /** Whether a drawer is open. */
  public static boolean d(View drawer) {
    ViewGroup.LayoutParams params = drawer.getLayoutParams();
    return params instanceof LayoutParams && ((LayoutParams) params).open;
  }

  /** Locks (1 closed, 2 open) or unlocks (0) the drawer on an edge. */
  public void setDrawerLockMode(int lockMode, int edgeGravity) {
    int edge = edge(edgeGravity);
    if (edge == Gravity.LEFT) {
      lockLeft = lockMode;
    } else if (edge == Gravity.RIGHT) {
      lockRight = lockMode;
    }
    View drawer = a(edgeGravity);
    if (drawer != null && lockMode == 1) {
      c(drawer, false);
    } else if (drawer != null && lockMode == 2) {
      b(drawer, false);
    }
  }

  public int getDrawerLockMode(int edgeGravity) {
    return edge(edgeGravity) == Gravity.LEFT ? lockLeft : edge(edgeGravity) == Gravity.RIGHT
        ? lockRight : 0;
  }

  /** Sets the shadow drawn beside an open drawer. */
  public void setDrawerShadow$51662RJ4E9NMIP1FCTP62S38D5HN6BR4E9GNEOB2DHIIUH3IC5RM2OJCCKTKIAAM0(
      Drawable shadow) {
    // The shadow is only kept; this stub never draws it, though the library does.
    this.shadow = shadow;
    invalidate();
  }

  /**
   * The animate flag is ignored here, unlike the library, which animates: the drawer jumps into
   * place at once, and each listener gets all its calls in one pass rather than as the drawer
   * slides.
   */
  private void move(View drawer, boolean open, boolean animate) {
    int edge = edge(drawer);
    if (edge == 0) {
      throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
    }
    ViewGroup.LayoutParams params = drawer.getLayoutParams();
    if (!(params instanceof LayoutParams) || ((LayoutParams) params).open == open) {
      return;
    }
    ((LayoutParams) params).open = open;
    place(drawer);
    for (r listener : new ArrayList<>(listeners)) {
      listener.a();
      if (open) {
        listener.a(drawer);
      } else {
        listener.b();
      }
      listener.a(0);
    }
  }

  private void place(View drawer) {
    int edge = edge(drawer);
    boolean open = d(drawer);
    drawer.setTranslationX(open ? 0 : edge == Gravity.LEFT ? -drawer.getWidth() : drawer.getWidth());
    drawer.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (edge(child) != 0) {
        place(child);
      }
    }
  }

  @Override
  public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  @Override
  protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /** A child's layout parameters: its gravity makes it a drawer. */
  public static class LayoutParams extends FrameLayout.LayoutParams {
    boolean open;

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
