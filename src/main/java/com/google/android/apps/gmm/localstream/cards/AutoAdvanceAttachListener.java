package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

/** Page attach listener. */
final class AutoAdvanceAttachListener implements View.OnAttachStateChangeListener {
  private final AutoAdvancePagerModel pager;

  AutoAdvanceAttachListener(AutoAdvancePagerModel pager) {
    this.pager = pager;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Mark the page as attached and begin the interval timer.
    pager.attached = true;
    // The attached flag is set before the timer refreshes. On detach the order is reversed: cancel
    // first, then clear the flag.
    pager.animatorHolder.refresh();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // Cancel timer when no longer attached.
    pager.animatorHolder.animator.cancel();
    pager.attached = false;
  }
}
