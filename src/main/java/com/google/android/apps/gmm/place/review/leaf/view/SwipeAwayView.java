/*
 * Lets a ScrollView's content be dragged past either end and fades the view as it is pulled
 * further. When released beyond a threshold, it animates the content a full display height further
 * and runs onSwipeAway. overScrollOffset holds the current vertical position: overScrollBy records
 * it and sets alpha and pastThreshold, while animateTo drives it through a ValueAnimator whose
 * listeners call applyOverScroll each frame and clear animator at the end. On attach the view
 * starts one display height above its place and slides in. A non-null animator both blocks new
 * animations and widens the allowed over-scroll.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.ScrollView;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ActionReference;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.action.ActionHandler;
import com.google.android.libraries.curvular.action.MethodRefs;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.math.RoundingMode;

public class SwipeAwayView extends ScrollView {

  // 20dp, packed as a complex dimension value
  public DimensionValue swipeThreshold = new DimensionValue(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

  @f.a.a_2
  public Runnable onSwipeAway;

  /**
   * Set only by touch-driven overScrollBy calls and checked on ACTION_UP.
   */
  private boolean pastThreshold = false;

  /**
   * Last scrollY seen by overScrollBy: negative above the top, past the scroll range below the
   * content.
   */
  private int overScrollOffset = 0;

  @f.a.a_2
  public ValueAnimator animator = null;

  public final Context context;

  public SwipeAwayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    setOverScrollMode(OVER_SCROLL_ALWAYS);

    // Starts one display height above, e.g. -2000 on a 2000px display, so the entry animation
    // slides it down to 0 over 400 ms.
    overScrollOffset = -context.getResources().getDisplayMetrics().heightPixels;

    animateTo(0, 400, MotionInterpolators.STANDARD_INTERPOLATOR, null);
  }

  public final void animateTo(int targetOffset, long duration, @f.a.a_2 Interpolator interpolator,
      @f.a.a_2 Runnable onEnd) {
    // Only one animation runs at a time; while one is running the request is dropped and onEnd
    // runs at once.
    if (animator == null) {
      animator = ValueAnimator.ofInt(overScrollOffset, targetOffset);
      animator.addListener(new SwipeAwayEndListener(this, onEnd));
      animator.addUpdateListener(new SwipeAwayUpdateListener(this));
      if (interpolator != null) {
        animator.setInterpolator(interpolator);
      }
      animator.setDuration(duration);
      // Moves to the start value before the first frame.
      applyOverScroll(overScrollOffset);
      animator.start();
    } else if (onEnd != null) {
      onEnd.run();
    }
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Re-applies the stored offset after layout, when the child height and so the scroll range may
    // have changed.
    applyOverScroll(overScrollOffset);
  }

  final void applyOverScroll(int scrollY) {
    // Passes the target as the current scroll position with zero delta, so the override below
    // records it and the base class moves there, clamped to the range unless a drag or animation
    // is in progress.
    overScrollBy(0, 0, 0, scrollY, 0, getOverScrollOffset(), 0, 0, false);
  }

  private int getOverScrollOffset() {
    // The range is the child height minus the display height, not the view height: 3000px content
    // on a 2000px display gives 1000, while 1500px content gives 0.
    if (getChildCount() > 0) {
      int contentHeight = getChildAt(0).getHeight();
      int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
      return Math.max(0, contentHeight - screenHeight);
    }
    return 0;
  }

  @Override
  protected final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
      int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
      boolean isTouchEvent) {

    overScrollOffset = scrollY;

    // Distance outside the range: scrollY -300 gives 300, and with range 1000, scrollY 1200 gives
    // 200.
    int overScroll = 0;
    if (scrollY < 0) {
      overScroll = -scrollY;
    } else if (scrollY >= scrollRangeY) {
      overScroll = (scrollY - scrollRangeY);
    }

    int threshold = TypedValue.complexToDimensionPixelSize(
        swipeThreshold.value,
        context.getResources().getDisplayMetrics());

    // Programmatic calls always clear it, so only a drag can arm the swipe.
    pastThreshold = isTouchEvent ? overScroll > threshold : false;

    int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

    // The raw value stays above 1 until the over-scroll passes the threshold, then falls linearly
    // to 0 at one display height: with 2000px and a 40px threshold, over-scroll 0 gives about 1.02
    // and 1000 gives about 0.51.
    float alpha = (screenHeight - overScroll) / (float)(screenHeight - threshold);
    alpha = com.google.common.q.e_2.a(alpha, 0, 1);

    setAlpha(alpha);

    // During a drag or animation the allowed over-scroll is the display height plus the distance,
    // e.g. 2300 for scrollY -300; otherwise 0 keeps the position inside the range.
    return super.overScrollBy(deltaX, deltaY,
        scrollX, scrollY,
        scrollRangeX, scrollRangeY,
        maxOverScrollX,
        isTouchEvent || animator != null ? (screenHeight + Math.abs(scrollY)) : 0, isTouchEvent);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    boolean consumed = false;

    if (ev.getAction() == MotionEvent.ACTION_UP) {
      scrollBy(0, 0);
    }

    // Released past the threshold, the content continues a full display height in its current
    // direction over 200 ms, e.g. -300 to -2300 or 1200 to 3200, and then onSwipeAway runs; this
    // event is not passed to ScrollView.
    if (ev.getAction() == MotionEvent.ACTION_UP && pastThreshold && onSwipeAway != null) {
      int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
      animateTo(overScrollOffset + (overScrollOffset > 0 ? screenHeight : -screenHeight), 200, null, onSwipeAway);
      consumed = false;
    } else {
      consumed = super.onTouchEvent(ev);
    }

    return consumed;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    // Every event, including those headed for children, goes through onTouchEvent so the threshold
    // check sees it; returning false never takes the stream from the children.
    onTouchEvent(ev);
    return false;
  }

  public static PropertyNode createBinding(Node... children) {
    return new ViewTypeNode(SwipeAwayView.class, children);
  }

  public static <T extends ViewModel> Property2<T> bindOnSwipeAway(
      @f.a.a_2 ActionReference action) {
    // A null reference gives a null handler, which the binder treats as clearing the listener.
    ActionHandler handler =
        action != null ? MethodRefs.resolve(action, Evaluators.LISTENER_PARAMETER_TYPES) : null;
    return new ListenerBinding<>(SwipeAwayProperty.ON_SWIPE_AWAY, handler, binder, true);
  }

  private static final EventHandler binder = new SwipeAwayViewBinder();

  public static <T extends ViewModel> Property2<T> bindSwipeThreshold(
      @f.a.a_2 DimensionValue value) {
    return Evaluators.createExpression(SwipeAwayProperty.SWIPE_AWAY_THRESHOLD, value, binder);
  }

  /**
   * Runs the handler against the view model held at call time; does nothing when there is none.
   */
  static final void invokeAction(ViewProperties<?> viewProperties, ActionHandler actionHandler) {
    ViewModel viewModel = viewProperties.viewModel;
    if (viewModel != null) {
      actionHandler.invoke(viewModel);
    }
  }
}
