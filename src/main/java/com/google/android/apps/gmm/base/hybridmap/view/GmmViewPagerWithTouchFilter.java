/*
 * Extends GmmViewPager so that a gesture whose first touch lands above topTouchFilterHeight pixels
 * is ignored for its whole length. onInterceptTouchEvent decides on each ACTION_DOWN and stores
 * the result in touchBlocked, which onTouchEvent reads for every later event of the same gesture.
 * The height arrives from a curvular binding through the shared TouchFilterBinder, and padding
 * changes and layouts re-run the pager's size and position handling.
 */
package com.google.android.apps.gmm.base.hybridmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/** A view pager that ignores gestures starting in a strip at its top. */
public class GmmViewPagerWithTouchFilter extends GmmViewPager {

  /**
   * One binder instance serves every pager; it keeps no state and writes the height into whichever
   * view it is handed.
   */
  private static final EventHandler touchFilterBinder = new TouchFilterBinder();

  // Set when a gesture starts above topTouchFilterHeight; such gestures are not handled by the pager.
  private boolean touchBlocked = false;
  /**
   * Pixels measured from the view's top edge; with the default 0 only a down at a negative y would
   * be blocked.
   */
  public int topTouchFilterHeight = 0;

  public static PropertyNode create(Node... children) {
    return new ViewTypeNode(GmmViewPagerWithTouchFilter.class, children);
  }

  public static <T extends ViewModel> Property2<T> bindTopTouchFilterHeight(Dimension expr) {
    return Evaluators.createExpression(
        ViewPropertyKey.TOP_TOUCH_FILTER_HEIGHT, expr, touchFilterBinder);
  }

  public GmmViewPagerWithTouchFilter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return !touchBlocked && super.onTouchEvent(event);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Only ACTION_DOWN updates the flag, so with a height of 48 a gesture starting at y=30 stays
      // blocked even after it moves below 48, and one starting at y=60 is never blocked.
      touchBlocked = event.getY() < this.topTouchFilterHeight;
    }
    return !touchBlocked && super.onInterceptTouchEvent(event);
  }

  @Override
  public final void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);
    int width = getWidth();
    int height = getHeight();
    // Passing 0 as the old width makes the size look changed, so the pager's size-change handling
    // runs again with the new padding.
    super.onSizeChanged(width, height, 0, height);
  }

  @Override
  public final void setPaddingRelative(int start, int top, int end, int bottom) {
    super.setPaddingRelative(start, top, end, bottom);
    int width = getWidth();
    int height = getHeight();
    super.onSizeChanged(width, height, 0, height);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Re-apply the current position now that the layout has changed.
    setCurrentItem(getCurrentItem(), 0.0f, 0);
  }
}
