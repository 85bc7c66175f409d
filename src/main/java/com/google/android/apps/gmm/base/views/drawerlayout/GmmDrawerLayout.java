/*
 * DrawerLayout that moves its second child to the start edge and installs a drawer shadow
 * drawable, using a flipped wrapper in right-to-left layouts. It can also keep the second child
 * invisible after each layout. The constructor loads the shadow and stores an accessibility string
 * in k or l, depending on which absolute edge the start edge resolves to. onFinishInflate then
 * sets the second child's gravity to START.
 */
package com.google.android.apps.gmm.base.views.drawerlayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.shadow.FlippedDrawable;

/**
 * A DrawerLayout that has a few Maps specific tweaks. In particular:
 * <ul>
 *   <li>Treats the second child as the drawer and places it at the start edge.</li>
 *   <li>Uses the drawer shadow drawable, flipped for right-to-left layouts.</li>
 * </ul>
 */
public class GmmDrawerLayout extends DrawerLayout {

  /** When set, the second child is kept invisible after each layout. */
  public boolean hideSecondChild;

  /**
   * The unflipped shadow is kept so that onRtlPropertiesChanged can switch between it and a
   * flipped wrapper.
   */
  private Drawable shadowDrawable;

  public GmmDrawerLayout(Context context) {
    this(context, null);
  }

  public GmmDrawerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GmmDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    shadowDrawable = getContext().getResources().getDrawable(R.drawable.drawer_shadow);
    setDrawerShadow$51662RJ4E9NMIP1FCTP62S38D5HN6BR4E9GNEOB2DHIIUH3IC5RM2OJCCKTKIAAM0(shadowDrawable);
    String angrokString = context.getString(R.string.ACCESSIBILITY_MENU);
    // START resolves to LEFT in left-to-right layouts, so the string goes to k. It resolves to
    // RIGHT in right-to-left layouts, so the string goes to l.
    switch (Gravity.getAbsoluteGravity(Gravity.START, ViewCompat.getLayoutDirection(this))) {
      case Gravity.LEFT:
        k = angrokString;
        break;
      case Gravity.RIGHT:
        l = angrokString;
        break;
      default:
        break;
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    if (hideSecondChild) {
      View child = getChildAt(1);
      if (child != null) {
        // Visibility is changed only when it differs, so repeated layouts do not reset it again.
        if (child.getVisibility() != View.INVISIBLE) {
          child.setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    // Requires at least two inflated children, the second carrying DrawerLayout.LayoutParams.
    // Otherwise this method throws.
    View secondChild = getChildAt(1);
    android.support.v4.widget.DrawerLayout.LayoutParams secondChildLayoutParams =
        (android.support.v4.widget.DrawerLayout.LayoutParams) secondChild.getLayoutParams();
    secondChildLayoutParams.gravity = Gravity.START;
    secondChild.setLayoutParams(secondChildLayoutParams);
  }

  @Override
  public final void onRtlPropertiesChanged(int layoutDirection) {
    // Any direction other than RTL restores the original drawable.
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
      setDrawerShadow$51662RJ4E9NMIP1FCTP62S38D5HN6BR4E9GNEOB2DHIIUH3IC5RM2OJCCKTKIAAM0(
          new FlippedDrawable(shadowDrawable));
    } else {
      setDrawerShadow$51662RJ4E9NMIP1FCTP62S38D5HN6BR4E9GNEOB2DHIIUH3IC5RM2OJCCKTKIAAM0(
          shadowDrawable);
    }
  }

  public final void openLeftDrawer() {
    View pane = a(Gravity.START);
    // Throws when a(Gravity.START) yields null. Otherwise the view is passed with true to b.
    if (pane == null) {
      throw new IllegalArgumentException(
          "No drawer view found with gravity " + "LEFT");
    } else {
      b(pane, true);
    }
  }
}
