package com.google.android.apps.gmm.base.components.gmmrecyclerview;

import android.content.Context;
import android.support.v4.view.ac;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.er;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link RecyclerView} that does not intercept touch moves across its only scrolling direction,
 * as long as no listeners of its own are registered, and that hands scrolls to its nested
 * scrolling parent first.
 */
public class GmmRecyclerView extends RecyclerView {

  /**
   * Listeners added through a(er); while any are present, onInterceptTouchEvent passes every event
   * straight to the superclass.
   */
  private final List<er> itemTouchListeners = new ArrayList<>();
  /**
   * Position of the last ACTION_DOWN. Moves are measured from it, and both values read 0 until the
   * first down arrives.
   */
  private float touchStartX;
  private float touchStartY;

  /**
   * Factory for instantiating a new GmmRecyclerView.
   */
  public static <T extends ViewModel> PropertyNode createView(
      ValueProvider<T, BindingContext> listProvider, Node ... styleNodes) {
    return LayoutFactory.styledGroup(
        com.google.android.apps.maps.R.layout.gmm_recycler_view,
        new Node[] {
            Evaluators.evaluateValue(
                CompatProperty.LAYOUT_MANAGER,
                new LinearLayoutManagerProvider(),
                BindingMode.STANDARD),
            LayoutFactory.listAdapter(listProvider)})
        .with(styleNodes);
  }

  /**
   * This view can be declared in layout XML because inflation calls the (Context, AttributeSet)
   * constructor.
   */
  public GmmRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Dispatch the scroll to the nested scrolling parent first, then scroll this view by what is
   * left. This handles nested scrolling without needing to call startNestedScroll() first.
   *
   * @see View#scrollBy(int, int)
   * @see View#startNestedScroll(int)
   */
  @Override
  public final void scrollBy(final int dx, final int dy) {
    // Both scroll entry points share scrollNested, so either one offers its scroll to the nested
    // parent first.
    scrollNested(dx, dy, (scrollX, scrollY) -> super.scrollBy(scrollX, scrollY));
  }

  @Override
  public final void a(final int dx, final int dy) {
    scrollNested(dx, dy, (scrollX, scrollY) -> super.a(scrollX, scrollY));
  }

  /** Attempt to send the scroll to the nested scroll parent, if necessary. */
  private void scrollNested(int dx, int dy, ScrollOperation scrollOp) {
    // Records whether ac.c succeeded, so ac.C runs only to close what was opened here.
    boolean started = false;
    if (!ac.D(this)) {
      // Only axes with nonzero movement are requested, so a (0, 0) scroll passes axes 0.
      int axes = 0;
      if (dx != 0) {
        axes |= View.SCROLL_AXIS_HORIZONTAL;
      }
      if (dy != 0) {
        axes |= View.SCROLL_AXIS_VERTICAL;
      }
      if (ac.c(this, axes)) {
        started = true;
        int[] consumed = new int[2];
        ac.a(this, dx, dy, consumed);
        // The amounts reported in consumed are subtracted before this view scrolls. For dy 30 with
        // consumed[1] 12, this view scrolls by 18.
        dx -= consumed[0];
        dy -= consumed[1];
      }
    }
    scrollOp.scroll(dx, dy);
    if (started) {
      ac.C(this);
    }
  }

  @Override
  public final void a(er listener) {
    super.a(listener);
    itemTouchListeners.add(listener);
  }

  @Override
  public final void b(er listener) {
    // Removes one occurrence only, so a listener added twice keeps the list non-empty after a
    // single removal.
    itemTouchListeners.remove(listener);
    super.b(listener);
  }

  @Override
  @SuppressWarnings("fallthrough")
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    if (!this.itemTouchListeners.isEmpty()) {
      return super.onInterceptTouchEvent(motionEvent);
    }

    switch (motionEvent.getAction()) {
      // This case falls through to default on purpose: the start point is recorded, and the
      // superclass still sees the down.
      case MotionEvent.ACTION_DOWN:
        touchStartX = motionEvent.getX();
        touchStartY = motionEvent.getY();
      default:
        return super.onInterceptTouchEvent(motionEvent);
      case MotionEvent.ACTION_MOVE:
        boolean containsHorizontalLayout = y.e();
        boolean containsVerticalLayout = y.f();
        // True only when y.e() holds and y.f() does not; the next flag is its mirror. When both or
        // neither hold, neither flag is set and every move goes to the superclass.
        boolean supportsVerticalOrientation =
            (containsHorizontalLayout || containsVerticalLayout) && !containsVerticalLayout;
        boolean supportsHorizontalOrientation =
            (containsHorizontalLayout || containsVerticalLayout) && !containsHorizontalLayout;

        // When diffX equals diffY, neither branch below matches and the move goes to the
        // superclass.
        float diffX = Math.abs(touchStartX - motionEvent.getX());
        float diffY = Math.abs(touchStartY - motionEvent.getY());

        // Moves across the only scrolling direction are left to the parent.
        if ((supportsVerticalOrientation && diffX < diffY)
            || (supportsHorizontalOrientation && diffX > diffY)) {
          return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
  }
}
