/*
 * Scroll callbacks for the header: each scroll recomputes the offset and moves the header views,
 * and when scrolling stops the controller snaps to expanded or collapsed with animation.
 */
package com.google.android.apps.gmm.localstream.header;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class HeaderScrollListener extends BindingItemAnimator {
  private final HeaderController controller;

  HeaderScrollListener(HeaderController controller) {
    this.controller = controller;
  }

  @Override
  public final void onScrolled(RecyclerView view, int unused1, int unused2) {
    if (controller.headerView != null && controller.anchorView != null) {
      int offset = controller.computeScrollOffset();
      controller.updateOffset(offset, true);
    }
  }

  @Override
  public final void onScrollStateChanged(RecyclerView view, int state) {
    // Only the idle state settles, so no snap is issued while the list is still being dragged or
    // flung.
    if (state == RecyclerView.SCROLL_STATE_IDLE) {
      controller.settle(true);
    }
  }
}
