/*
 * Starts a card's single snap: on the first call made while touch exploration is off, it marks the
 * snapper scheduled and posts a CommuteCardSnapTask. The delay grows with the card's index.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.curvular.c_2;

/**
 * Schedules a delayed snap of the card's list, unless touch exploration is enabled or a snap was
 * already scheduled.
 */
final class CommuteCardVisibilityListener implements c_2 {

  private final CommuteCard owner;
  private final int delayIndex;
  private final Application application;

  @Override
  public final void a(View view, boolean isVisible) {
    CommuteCard owner = this.owner;
    Context context = this.application;
    int delayIndex = this.delayIndex;
    // With touch exploration on, nothing changes and state stays idle, so a later call can still
    // schedule.
    if (!((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE))
        .isTouchExplorationEnabled()) {
      CommuteCardSnapper snapper = owner.snapper;
      // The view must be a RecyclerView, or this cast throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) view;
      // Example: delayIndex 2 gives 200 ms, so the task runs after 600 ms; index 0 runs after 400
      // ms.
      int delayMs = delayIndex * 100;
      // Only an idle snapper schedules, so repeated calls post at most one task.
      if (snapper.state == SnapState.STATE_IDLE) {
        snapper.state = SnapState.STATE_SCHEDULED;
        snapper.handler.postDelayed(
            new CommuteCardSnapTask(snapper, recyclerView), delayMs + 400L);
      }
    }
  }

  CommuteCardVisibilityListener(CommuteCard owner, Application application, int delayIndex) {
    this.owner = owner;
    this.application = application;
    this.delayIndex = delayIndex;
  }
}
