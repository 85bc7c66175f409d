/*
 * Wraps another tab-selection listener for the transit system page. It logs user swipes, passes
 * every selection on to the wrapped listener, and then moves the expanded flag and selectedIndex
 * on the shared page model to the newly selected tab.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.common.logging.directions.bw;

final class PageSwipeListener implements OnTabSelectedListener {
  private final TransitSystemPageModel page;
  private final OnTabSelectedListener delegate;

  PageSwipeListener(TransitSystemPageModel page, OnTabSelectedListener delegate) {
    this.page = page;
    this.delegate = delegate;
  }

  @Override
  public final void onTabSelected(
      int previousSelected, int selected, boolean fromUser, boolean current) {
    // Only user-driven selections of the current tab are logged, and this happens before
    // selectedIndex changes. With selectedIndex 3 and selected 2 the direction is LEFT; after the
    // update both values would match and give RIGHT.
    if (current && fromUser) {
      page.uiLogger.logUserAction(
          new UserActionEvent(
              bw.SWIPE,
              TransitSystemController.swipeDirection(selected, page.selectedIndex)),
              TransitSystemPageModel.buildUe3Params());
    }
    delegate.onTabSelected(previousSelected, selected, fromUser, current);
    // An index outside stops, such as -1, skips its flag update, but selectedIndex still takes the
    // new value.
    int previous = page.selectedIndex;
    if (previous >= 0 && previous < page.stops.size()) {
      page.stops.get(previous).expanded = false;
    }
    if (selected >= 0 && selected < page.stops.size()) {
      page.stops.get(selected).expanded = true;
    }
    page.selectedIndex = selected;
  }
}
