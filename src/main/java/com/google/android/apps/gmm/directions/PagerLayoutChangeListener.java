/*
 * On each layout change of the observed view, finds the pager anchor from that view, gives it to
 * the directions pager and relays the pager out. It does this only while the fragment is resumed.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

import com.google.android.apps.gmm.directions.layout.DirectionsLayouts;
import com.google.android.apps.gmm.directions.views.viewpager.OneDirectionViewPager;

final class PagerLayoutChangeListener implements View.OnLayoutChangeListener {
  private final DirectionsFragment fragment;

  PagerLayoutChangeListener(DirectionsFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    DirectionsController directionsController;
    DirectionsFragment directionsFragment = this.fragment;
    if (directionsFragment.resumed) {
      View anchor = DirectionsLayouts.findPagerAnchor(v);
      directionsController = directionsFragment.directionsController;
      // A missing directions controller is not ignored like the non-resumed case: it throws
      // NullPointerException.
      if (directionsController == null) {
        throw new NullPointerException();
      }
      OneDirectionViewPager v2 = (OneDirectionViewPager) directionsController.pagerBinding.viewModel.view;
      v2.anchorView = anchor;
      v2.relayout();
    }
  }
}
