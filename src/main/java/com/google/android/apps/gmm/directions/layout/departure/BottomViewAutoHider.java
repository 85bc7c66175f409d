package com.google.android.apps.gmm.directions.layout.departure;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;
import android.view.View;

import com.google.common.util.a.cr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hides a {@code View} at the bottom of a {@link RecyclerView} while the list can still be scrolled
 * down and shows it again when the end of the list is reached.
 */
public final class BottomViewAutoHider {
  /**
   * Delay before a hide started through animateOut(true) begins: 5 seconds, i.e. 5000 ms.
   */
  private static final long HIDE_DELAY_MS = TimeUnit.SECONDS.toMillis(5);

  // The view to hide and show.
  private final View targetView;

  // The recycler view whose scrolling is observed.
  public final RecyclerView recyclerView;

  // Whether the view is currently shown and may be hidden.
  private boolean canAutoHide = true;

  // Whether the list could still scroll down when the view was last shown. While this is true the
  // view is not hidden.
  public boolean hasMoreContent = true;

  // Runnable run after the show animation; it hides targetView if the list can scroll down.
  private final Runnable postAnimationRunnable = new HideAfterAnimationRunnable(this);

  // Instance of recycler view OnScrollListener we've added to the recyclerView.
  private final es scrollListener = new AutoHideScrollListener(this);

  // Whether auto hiding of targetView is active.
  public boolean shown;

  public BottomViewAutoHider(View targetView, RecyclerView recyclerView) {
    this.targetView = targetView;
    this.recyclerView = recyclerView;
  }

  /**
   * Sets the state of the view.
   */
  public void setShown(boolean shown) {
    // Repeated calls with the same value return here, so the scroll listener is never added twice.
    if (shown == this.shown) {
      // Nothing to do.
      return;
    }

    this.shown = shown;

    if (this.shown) {
      // Forces updateVisibility into its show branch, which slides the view back in and re-arms
      // auto hiding.
      canAutoHide = false;
      updateVisibility();
      // The list may still be null here and is created on first use; removal below allows for a
      // null list.
      if (recyclerView.O == null) {
        recyclerView.O = new ArrayList<>();
      }
      recyclerView.O.add(scrollListener);
    } else {
      List<es> listeners = recyclerView.O;
      if (listeners != null) {
        listeners.remove(scrollListener);
      }
      // Clear any running animation and reset the position.
      targetView.clearAnimation();
      targetView.setTranslationY(0);
    }
  }

  /**
   * Updates visibility of the {@code View} when the bottom of the list is reached.
   */
  public void updateVisibility() {
    boolean hasMore = recyclerView.canScrollVertically(1);
    if (!canAutoHide) {
      canAutoHide = true;
      // Stays true while more content exists, so animateOut refuses to hide until the show
      // animation's end action clears it.
      hasMoreContent = hasMore;
      targetView
          .animate()
          .translationY(0)
          .setStartDelay(0L)
          .withEndAction(hasMore ? postAnimationRunnable : cr.a);
    } else {
      // Cleared so that the guard in animateOut lets the hide through.
      hasMoreContent = false;
      if (hasMore) {
        animateOut(true);
      }
    }
  }

  /**
   * Animates out the {@code View}.
   */
  void animateOut(boolean isDelayed) {
    // Runs only while shown and not blocked by hasMoreContent. Clearing canAutoHide keeps later
    // scroll events from restarting or undoing a pending delayed hide.
    if (canAutoHide && !hasMoreContent) {
      canAutoHide = false;
      targetView
          .animate()
          .translationY(targetView.getHeight())
          .setStartDelay(isDelayed ? HIDE_DELAY_MS : 0L)
          .withEndAction(cr.a);
    }
  }
}
