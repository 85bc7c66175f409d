/*
 * Turns pager callbacks into swipe progress and edge navigation for the owning
 * TabSwipeNavigatorView, and does nothing while that view has swipe disabled. A selected page is
 * acted on only once scrolling is idle.
 */
package com.google.android.apps.gmm.startpage.view;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
  private final TabSwipeNavigatorView navigatorView;
  /**
   * Selected page awaiting idle, or -1 for none; scrollState is the last reported state, with 0
   * meaning idle.
   */
  public int pendingPosition;
  public int scrollState;

  public TabPageChangeListener(TabSwipeNavigatorView navigatorView) {
    this.navigatorView = navigatorView;
    this.pendingPosition = -1;
    this.scrollState = 0;
  }

  /**
   * With tabs [GO_PREVIOUS, MAIN, GO_NEXT], page 0 at progress 0.6 lies 0.4 before MAIN, so the
   * clamped neighbour is GO_PREVIOUS and -1 × 0.4 = -0.4 is reported.
   */
  @Override
  public final void a(int page, float progress, int pixelOffset) {
    if (this.navigatorView.swipeEnabled && this.navigatorView.swipeListener != null) {
      int mainPage = this.navigatorView.tabs.indexOf(TabPosition.MAIN);
      if (mainPage >= 0) {
        float progressFromMain = (float) page + progress - (float) mainPage;
        float progressSign = Math.signum(progressFromMain);
        TabPosition position = this.navigatorView.tabs
            .get(Math.min(Math.max(mainPage + (int) progressSign, 0),
                this.navigatorView.tabs.size() - 1));
        TabSwipeListener listener = this.navigatorView.swipeListener;
        float distance = Math.abs(progressFromMain);
        listener.onSwipeProgress((float) position.offset * distance);
      }
    }

  }

  /**
   * Rerunning the state handler acts at once on a selection made while the pager is already idle.
   */
  @Override
  public final void b(int state) {
    if (this.navigatorView.swipeEnabled) {
      this.pendingPosition = state;
      this.a(this.scrollState);
    }
  }

  @Override
  public final void a(int state) {
    this.scrollState = state;
    if (this.navigatorView.swipeEnabled && state == 0 &&
        this.pendingPosition >= 0) {
      if (this.pendingPosition >= this.navigatorView.tabs.size()) {
        ArrayList<TabPosition> tabs = this.navigatorView.tabs;
      } else if (this.navigatorView.swipeListener != null) {
        TabPosition tabPosition = this.navigatorView.tabs.get(this.pendingPosition);
        // Swipe is disabled before notifying, so later scrolls are ignored until updateTabs
        // re-enables it.
        if (tabPosition == TabPosition.GO_PREVIOUS) {
          this.navigatorView.swipeEnabled = false;
          this.navigatorView.swipeListener.onEdgeNavigate(false);
        } else if (tabPosition == TabPosition.GO_NEXT) {
          this.navigatorView.swipeEnabled = false;
          this.navigatorView.swipeListener.onEdgeNavigate(true);
        }
      }

      this.pendingPosition = -1;
    }

  }
}
