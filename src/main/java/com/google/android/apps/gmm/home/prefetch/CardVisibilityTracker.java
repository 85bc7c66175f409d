package com.google.android.apps.gmm.home.prefetch;

import android.graphics.Point;
import android.support.v4.view.ac;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ViewAttachCallback2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Class responsible for tracking whether a card is visible.
 *
 * We can trigger things based on that, and tear down the tracking once something triggers.
 */
public final class CardVisibilityTracker {

  public final Executor callbackExecutor;
  public final Executor workExecutor;

  public final Prefetchable prefetchTask;
  public final PrefetchScheduler scheduler;

  /**
   * Iterating a synchronized set still needs a lock on the set, as hasVisibleView and
   * VisibilityPrefetchTask take.
   */
  public final Set<View> attachedViews =
      Collections.synchronizedSet(new android.support.v4.g.c_2<>());

  /**
   * Set once the prefetch is scheduled so later pre-draw passes skip it; VisibilityPrefetchTask
   * resets it when nothing is visible.
   */
  public boolean triggered = false;

  /**
   * Reused buffer for getLocationInWindow, so each check allocates nothing.
   */
  private final int[] location = new int[2];
  /**
   * Filled with the display size whenever a view attaches; zero until then.
   */
  public final Point screenSize = new Point();

  private final VisibilityHelper helper = new VisibilityHelper(this);

  public final ViewTreeObserver.OnPreDrawListener preDrawListener =
      new VisibilityPreDrawListener(this);
  public final ViewAttachCallback2 attachListener;

  public CardVisibilityTracker(Executor callbackExecutor, Executor workExecutor,
      Prefetchable prefetchTask, PrefetchScheduler scheduler) {
    this.callbackExecutor = callbackExecutor;
    this.workExecutor = workExecutor;
    this.prefetchTask = prefetchTask;
    this.scheduler = scheduler;
    this.attachListener = new ViewAttachStateListener(this);
  }

  // When attached is true, the listeners are only removed if the view is attached to a window.
  void detachView(View view, boolean attached) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    if (!attached || ac.J(view)) {
      view.removeOnAttachStateChangeListener(attachListener);
      final ViewTreeObserver observer = view.getViewTreeObserver();
      observer.removeOnPreDrawListener(preDrawListener);
    }
  }

  /**
   * True once any attached view has more than half its area inside the display size, not the
   * window.
   */
  boolean hasVisibleView() {
    synchronized (attachedViews) {
      for (View view : attachedViews) {
        CardVisibilityTracker tracker = helper.tracker;
        ThreadType.UI_THREAD.checkCurrentThread(true);
        // If it's null, not visible.
        if (view == null) {
          continue;
        }
        boolean attachedToWindow = ac.J(view);
        if (!attachedToWindow) {
          continue;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationInWindow(tracker.location);
        int left = tracker.location[0];
        int top = tracker.location[1];
        // right and bottom are inclusive pixel edges: a 100 px view at left 0 has right 99.
        int right = left + width - 1;
        int bottom = top + height - 1;
        // Ignore anything completely off-screen.
        if (right <= 0 || left >= tracker.screenSize.x) {
          continue;
        }
        if (bottom <= 0 || top >= tracker.screenSize.y) {
          continue;
        }
        // Compute the size of the view that is visible.
        int minX = Math.max(left, 0);
        int maxX = Math.min(right, tracker.screenSize.x);
        int minY = Math.max(top, 0);
        int maxY = Math.min(bottom, tracker.screenSize.y);
        int visibleWidth = maxX - minX;
        int visibleHeight = maxY - minY;
        // Now compute the fraction of the view that is visible.
        float fullArea = width * height;
        float visibleArea = visibleWidth * visibleHeight;
        float percentageArea = visibleArea / fullArea;
        if (percentageArea > 0.5f) {
          return true;
        }
      }
      return false;
    }
  }
}
