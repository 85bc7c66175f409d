/*
 * Layout listener for CommuteRouteFragment that resets its content view's bottom padding on each
 * layout of the watched view, leaving the left, top and right padding unchanged.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.view.View;

final class BottomPaddingLayoutListener implements View.OnLayoutChangeListener {
   private final CommuteRouteFragment fragment;

   BottomPaddingLayoutListener(CommuteRouteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      View contentView = this.fragment.contentView;
      int paddingLeft = contentView.getPaddingLeft();
      int paddingTop = this.fragment.contentView.getPaddingTop();
      int paddingRight = this.fragment.contentView.getPaddingRight();
      // Example: a bottomPadding of 16 and a bottom view 120 px tall give a bottom padding of 136.
      CommuteRouteFragment routeFragment = this.fragment;
      // Keeps the content clear of the bottom view plus the extra offset.
      contentView.setPadding(paddingLeft, paddingTop, paddingRight, routeFragment.bottomPadding + routeFragment.bottomView.getHeight());
   }
}
