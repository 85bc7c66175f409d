/*
 * Keeps CardVisibilityTracker's attached-view set and pre-draw hook in step with window
 * attachment. Attaching registers the view, refreshes the screen size and adds the pre-draw
 * listener. Detaching removes the listeners and the view.
 */
package com.google.android.apps.gmm.home.prefetch;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ViewAttachCallback2;

/** Listener which fires when the view attaches or detaches. */
final class ViewAttachStateListener implements ViewAttachCallback2 {

  private final CardVisibilityTracker tracker;

  ViewAttachStateListener(CardVisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    tracker.attachedViews.add(view);
    WindowManager wm = (WindowManager)view.getContext().getSystemService(Context.WINDOW_SERVICE);
    // Overwrites the one screenSize shared by all tracked views, which hasVisibleView clips view
    // bounds against.
    wm.getDefaultDisplay().getSize(tracker.screenSize);
    final ViewTreeObserver observer = view.getViewTreeObserver();
    observer.addOnPreDrawListener(tracker.preDrawListener);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    // false removes the listeners even though the view is leaving its window.
    tracker.detachView(view, false /* attached */);
    tracker.attachedViews.remove(view);
  }

  @Override
  public void attach(View view) {
    onViewDetachedFromWindow(view);
  }
}
