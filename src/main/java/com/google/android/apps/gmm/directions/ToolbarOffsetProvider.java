/*
 * Reports the directions toolbar's edges as offsets. The top offset is the container's bottom
 * edge, and the left and right offsets are measured from the navigation icon inside the toolbar
 * view.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.animation.HeightLimits;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarViewHelper;

final class ToolbarOffsetProvider implements HeightLimits {
  ToolbarOffsetProvider(DirectionsToolbarController toolbarState) {
      this.toolbarState = toolbarState;
  }

  @Override
  public final int getTopOffset() {
      return this.toolbarState.container.getBottom();
  }

  @Override
  public final int getLeftOffset() {
      return this.toolbarState.toolbar.helper.toolbarView.navigationView.getLeft();
  }

  @Override
  public final int getRightOffset() {
      ToolbarViewHelper helper = this.toolbarState.toolbar.helper;
      GmmToolbarView gmmToolbarView = helper.toolbarView;
      // In RTL layouts the navigation view's right edge is used, and otherwise its left edge. The
      // offset is the toolbar width minus that edge; for example, a width of 1080 and an edge of
      // 40 give 1040.
      int right = gmmToolbarView.isRtl ? gmmToolbarView.navigationView.getRight() : gmmToolbarView.navigationView.getLeft();
      int v3 = helper.toolbarView.getWidth();
      return v3 - right;
  }

  private final DirectionsToolbarController toolbarState;
}
