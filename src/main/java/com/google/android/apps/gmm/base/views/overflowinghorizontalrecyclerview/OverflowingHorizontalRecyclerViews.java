/*
 * Builds Curvular nodes for a recycler view that reaches past its parent's side edges, plus a
 * touch-forwarding wrapper for it. Equal negative margins widen the recycler view on both sides,
 * and equal padding keeps its first item in line with the parent content. Turning clipping off
 * lets items draw into that extra strip. The recycler view is tagged with the shared placeholder
 * through imageBinding. TouchEventDispatcherView uses that tag after each layout to find the
 * recycler view and record its bounds, then shifts touches in its vertical band into the recycler
 * view's coordinates and forwards them until the gesture ends.
 */
package com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview;

import static com.google.android.libraries.curvular.LayoutFactory.clipChildren;
import static com.google.android.libraries.curvular.LayoutFactory.clipToPadding;
import static com.google.android.libraries.curvular.LayoutFactory.imageBinding;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.scrollbars;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Curvular builders for overflowing horizontal recycler views.
 */
public final class OverflowingHorizontalRecyclerViews {
  /**
   * Shared marker that createRecyclerView sets on the recycler view and
   * TouchEventDispatcherView.onLayout searches for, so both must use this one instance.
   */
  public static final Placeholder placeholder = new Placeholder();

  /**
   * Given an adapter value provider and handlers, creates a PropertyNode to create an
   * overflowing recycler view with a horizontal overflow of 64dp.
   */
  public static <T extends ViewModel> PropertyNode createRecyclerView(
      ValueProvider<T, BindingContext2> adapter, Node... handlers) {
    // Uses a default overflow of 64dp on each side.
    return createRecyclerView(adapter, 64, handlers);
  }

  /**
   * Given an adapter value provider, the horizontal overflow as a lateral margin in dp, and
   * handlers, creates a PropertyNode to create an overflowing recycler view.
   */
  public static <T extends ViewModel> PropertyNode createRecyclerView(
      ValueProvider<T, BindingContext2> adapter, int horizontalOverflow, Node... handlers) {
    // A margin of -N dp widens the view by N dp on each side, and padding of N dp keeps the
    // content aligned as before; clipToPadding(false) lets items scroll into that padding. Height
    // -2 and width -1 are WRAP_CONTENT and MATCH_PARENT, and the caller's handlers are appended
    // after these defaults.
    return (PropertyNode) GmmRecyclerView.createView(
        adapter,
        imageBinding(placeholder),
        layoutHeight(-2),
        layoutWidth(-1),
        // Negative margins for overflow.
        layoutMarginStart(dp(-horizontalOverflow)),
        layoutMarginEnd(dp(-horizontalOverflow)),
        // Corresponding padding to show overflow.
        paddingStart(dp(horizontalOverflow)),
        paddingEnd(dp(horizontalOverflow)),
        clipChildren(false),
        clipToPadding(false),
        Evaluators.evaluate(CompatProperty.LAYOUT_MANAGER,
            new VerticalLinearLayoutManagerProvider(), NoOpBindingListener.INSTANCE),
        scrollbars(false))
        .append(handlers);
  }

  /**
   * Builds a touch event dispatcher for overflowing recycler views.
   */
  public static PropertyNode createTouchDispatcher(Node... handlers) {
    // Clipping is off here too, so the wider recycler view inside this wrapper is drawn beyond the
    // wrapper's edges.
    return new ViewTypeNode(TouchEventDispatcherView.class,
        layoutWidth(-1),
        layoutHeight(-2),
        clipChildren(false),
        clipToPadding(false))
        .append(handlers);
  }

  /** Encodes a dp value in the complex dimension format. */
  private static DimensionValue dp(double value) {
    // The integer branch stores the value as the mantissa with radix 0 and unit 1 (dip), so
    // dp(-64) becomes (0xffffc0 << 8) | 1. The fractional branch stores round(value * 128) with
    // radix bits 0x10, so dp(12.5) gives 1600 << 8 | 0x11.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value & 0xffffff) << 8 | 1);
  }

  /**
   * Forwards touch events within the vertical bounds of the contained recycler view to it.
   */
  public static class TouchEventDispatcherView extends FrameLayout {
    /**
     * Recycler view bounds in this view's coordinates, recomputed on every layout.
     */
    private final Rect recyclerBounds = new Rect();

    @Nullable
    private RecyclerView recyclerView;
    /**
     * True while a gesture is being forwarded. It is decided on the first event received while
     * false and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean isDispatching;

    public TouchEventDispatcherView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Injection runs in the constructor, before the view is laid out or touched.
      ComponentFinder.findComponent(TouchDispatcherViewInjector.class, getContext()).inject(this);
    }

    @Override
    protected final void onLayout(
        boolean changed,
        int left,
        int top,
        int right,
        int bottom) {
      super.onLayout(changed, left, top, right, bottom);

      // The lookup runs on each layout, so a replaced recycler view is picked up. If none is
      // found, the field is null and onTouchEvent ignores all touches.
      recyclerView = CurvularViews.findViewOfType(this, OverflowingHorizontalRecyclerViews.placeholder,
          RecyclerView.class);
      if (recyclerView == null) {
        return;
      }

      // Starts from the recycler view's own size and adds each ancestor's left and top up to this
      // view. For example, a recycler at left -168 inside a child at top 40 gives bounds that
      // start at (-168, 40).
      recyclerBounds.set(0, 0, recyclerView.getWidth(), recyclerView.getHeight());
      View v = recyclerView;
      while (v != this) {
        recyclerBounds.offset(v.getLeft(), v.getTop());
        v = (View) v.getParent();
      }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
      if (recyclerView == null) {
        return false;
      }

      if (!isDispatching) {
        float y = event.getY();
        // The y test includes both edges. A recycler view that is not shown never starts a
        // forwarded gesture.
        isDispatching = recyclerBounds.top <= y && y <= recyclerBounds.bottom
            ? recyclerView.isShown()
            : false;
      }

      if (!isDispatching) {
        return false;
      }

      // Shifts the event into the recycler view's coordinates before dispatch, then shifts it back
      // so the caller sees it unchanged. With bounds starting at (-168, 40), a touch at (0, 100)
      // reaches the recycler as (168, 60).
      event.offsetLocation(-recyclerBounds.left, -recyclerBounds.top);
      boolean handled = recyclerView.dispatchTouchEvent(event);
      event.offsetLocation(recyclerBounds.left, recyclerBounds.top);

      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        // The gesture has ended, so the bounds are checked again on the next event.
        isDispatching = false;
      }

      return handled;
    }
  }
}
