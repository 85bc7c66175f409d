/*
 * On a downward scroll, if the presenter holds a pending scrollAction and its scrolled flag is
 * false, runs that action once, then calls CurvularViews.unbind on the presenter.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/** Runs the pending action once when the list is scrolled down and nothing is loading. */
final class ScrollTriggerListener extends BindingItemAnimator {

  private final VisitedPlacesPresenter owner;

  ScrollTriggerListener(VisitedPlacesPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy > 0) {
      Runnable action = owner.scrollAction;
      if (action != null && !owner.scrolled) {
        // Clearing the field before run() makes the action one-shot, even if running it causes
        // further scroll callbacks.
        owner.scrollAction = null;
        action.run();
        CurvularViews.unbind(owner);
      }
    }
  }
}
