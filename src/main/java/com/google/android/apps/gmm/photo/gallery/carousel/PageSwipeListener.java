/*
 * Logs tab selections for a GalleryPager, which installs it as its tab selection listener. Nothing
 * is logged unless dependentActed is set. A selection without scroll then logs a click with the
 * params of the tab at previousTabIndex, and a selection with scroll logs a swipe user action with
 * the pager's shared params.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.common.logging.directions.bw;

final class PageSwipeListener implements OnTabSelectedListener {
  private final GalleryPager owner;

  PageSwipeListener(GalleryPager owner) {
    this.owner = owner;
  }

  @Override
  public void onTabSelected(
      int newTabIndex, int previousTabIndex, boolean withScroll, boolean dependentActed) {
    // Trigger tab selection logging events.
    if (dependentActed) {
      if (!withScroll) {
        // Log the params of the tab at the given index.
        if (previousTabIndex >= 0 && previousTabIndex < owner.tabs.size()) {
          // The bounds check above skips logging when previousTabIndex is negative or past the
          // last tab, for example -1 with three tabs.
          owner.tracker.logClick(owner.tabs.get(previousTabIndex).getParams());
        }
      } else {
        // Log a swipe.
        owner.tracker.logUserAction(new UserActionEvent(bw.SWIPE), owner.params);
      }
    }
  }
}
