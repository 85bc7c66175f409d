package com.google.android.apps.gmm.place;

import android.view.View;

import com.google.android.apps.gmm.analytics.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

/**
 * Toggles the pager's card layout on tap and logs the state change.
 */
final class PagerClickListener implements View.OnClickListener {

  private final PlacePageViewPager pager;

  PagerClickListener(PlacePageViewPager pager) {
    this.pager = pager;
  }

  @Override
  public final void onClick(View v) {
    // The state is read before and after the toggle, so the logged action records the transition
    // that actually happened.
    SheetState from = this.pager.cardLayout.getController().getState();
    this.pager.cardLayout.toggle();
    SheetState to = this.pager.cardLayout.getController().getState();

    this.pager.viewportUtil
        .logUserAction(new UserActionEvent(bw.TAP), aq.PT, from, to);
  }
}
