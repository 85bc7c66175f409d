/*
 * Collects horizontal movement from attached views into totalScrollDistance and netScroll. A
 * RecyclerView reports through RecyclerScrollListener; any other view reports through
 * ScrollChangedListener. Once the distance passes 100 dp, accumulateScroll schedules reportSwipe
 * on the throttler. reportSwipe logs one SWIPE whose direction comes from the sign of netScroll,
 * then resets both sums. Both methods are synchronized so the sums are not reset while they are
 * being added to.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.threading.Throttler;
import com.google.android.apps.gmm.shared.util.threading.ThrottlerFactory;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;
import com.google.common.util.a.cg;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks horizontal scrolling of attached views and logs a swipe once enough
 * distance has accumulated.
 */
public final class ScrollTracker implements com.google.android.libraries.curvular.ViewAttachCallback2 {

  /**
   * The current scroll view. May be null.
   */
  @f.a.a_2
  public View scrollView;
  /**
   * When false, accumulateScroll ignores all movement; nothing in this class changes it.
   */
  public boolean enabled = true;

  /**
   * Distance scrolled since the last reported swipe.
   */
  private int totalScrollDistance = 0;
  /**
   * Signed sum of deltas since the last report. Its sign picks the direction, and a value of zero
   * reports LEFT.
   */
  private int netScroll = 0;

  /**
   * Last seen horizontal scroll offset of {@link #scrollView}.
   */
  public int lastScrollX = 0;
  private final EventLogger eventLogger;
  private final Activity activity;

  private final RecyclerScrollListener recyclerListener;
  // Signal when the scroll positions change.
  private final ViewTreeObserver.OnScrollChangedListener scrollListener;

  /**
   * The throttler for reporting swipes.
   */
  private final Throttler throttler;

  private final SwipeSource swipeSource;

  public ScrollTracker(
      EventLogger eventLogger,
      cg executor,
      Activity activity,
      ThrottlerFactory throttlerFactory,
      SwipeSource swipeSource) {
    super();
    this.eventLogger = eventLogger;
    this.activity = activity;
    // reportSwipe becomes the throttler's task; the three throttler dependencies are null-checked
    // with indexes 1 to 3.
    Runnable runnable = this::reportSwipe;
    this.throttler = new Throttler(
        ThrottlerFactory.checkNotNull(throttlerFactory.dependencyProvider.a(), 1),
        ThrottlerFactory.checkNotNull(executor, 2),
        ThrottlerFactory.checkNotNull(runnable, 3)
    );
    this.swipeSource = swipeSource;
    this.recyclerListener = new RecyclerScrollListener(this);
    this.scrollListener = new ScrollChangedListener(this);
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    if (v instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) v;
      es l = recyclerListener;
      // The list O may not exist yet, so it is created before the listener is added.
      if (recyclerView.O == null) {
        recyclerView.O = new ArrayList<>();
      }
      recyclerView.O.add(l);

    } else {
      // Only one non-RecyclerView view is tracked at a time; attaching another one replaces
      // scrollView.
      scrollView = v;
      scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
      // Starting from the current offset keeps the first notification from counting the view's
      // existing scroll position as movement.
      lastScrollX = scrollView.getScrollX();
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    removeListeners(v);
  }

  /**
   * attach removes the listeners in the same way as onViewDetachedFromWindow.
   */
  @Override
  public void attach(View v) {
    removeListeners(v);
  }

  private void removeListeners(View v) {
    if (v instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) v;
      es l = recyclerListener;
      List<es> listeners = recyclerView.O;
      if (listeners != null) {
        listeners.remove(l);
      }

    } else {
      v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
      // Clearing scrollView makes ScrollChangedListener ignore later notifications, and
      // lastScrollX restarts at 0.
      scrollView = null;
      lastScrollX = 0;
    }
  }

  synchronized void accumulateScroll(int scrollAmount) {
    if (scrollAmount == 0 || !enabled) {
      return;
    }

    // Example: deltas +150 then -30 give a distance of 180 and a net of +120. At density 1.5 that
    // is 120 dp, which is over 100, so a report is scheduled and will say RIGHT.
    totalScrollDistance += Math.abs(scrollAmount);
    netScroll += scrollAmount;
    // Accumulated distance in density-independent pixels.
    int scrollDist = Math.round(
        totalScrollDistance
        /
        activity.getResources().getDisplayMetrics().density);
    // The comparison is strict, so exactly 100 dp does not schedule a report.
    if (scrollDist > 100) {
      throttler.schedule(1000L);
    }
  }

  /**
   * Reports a swipe using the event logger.
   */
  synchronized void reportSwipe() {
    // Log a swipe action.
    eventLogger.logUserAction(new UserActionEvent(
        bw.SWIPE,
        netScroll > 0 ? DirectionalMovement.RIGHT : DirectionalMovement.LEFT),
        swipeSource.getLoggingParams());

    // Both sums restart at zero so the next swipe is measured on its own.
    totalScrollDistance = 0;
    netScroll = 0;
  }
}
