/*
 * Base state for the Explore list. It holds a header, a footer, an error page and a list of result
 * pages, plus an integer state that chooses which of these getItems returns. setConnectivity and
 * applyUpdate change the state. setState can mark the shown cards to animate and always unbinds
 * the views. refresh clears the animation flags on the executor.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.api.ExploreCallback;
import com.google.android.apps.gmm.explore.api.ExploreModes;
import com.google.android.apps.gmm.explore.layout.CardLayout;
import com.google.android.apps.gmm.explore.layout.ExploreCardLayout;
import com.google.android.apps.gmm.explore.layout.ExploreListLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardItem;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.maps.fuel.TripPlan;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The content for the Explore UI.
 */
public abstract class ExploreViewState implements ExploreCallback, ExploreListModel {

  /**
   * Starts as an empty immutable list. getItems copies its contents into a new list in the states
   * where the page list is shown.
   */
  public List<ExploreCardItem> pageList = ImmutableList.of();
  public final ExploreCardItem headerPage;
  public final ExploreCardItem footerPage;
  public int state = ExploreModes.MODE_ONE;
  private final Retrier retrier;
  public ExploreCardItem errorPage;
  private final ListeningScheduledExecutorService executor;

  protected ExploreViewState(ExploreViewComponents componentList, Retrier retrier) {
    // An error page with no network error is built here, so errorPage is set before any
    // connectivity report arrives.
    this.errorPage = new ExploreLayoutState(new ExploreCardLayout(),
            PostalAddress.create(null, retrier), true);
    this.retrier = retrier;
    this.headerPage = new ExploreLayoutState(new ExploreListLayout(), componentList.leftPage, true);
    this.footerPage = new ExploreLayoutState(new CardLayout(), componentList.rightPage, false);
    this.executor = componentList.executor;
  }

  public final void setConnectivity(@Nullable NetworkError networkError) {
    // Replaces the error page with one built for the new error, then changes state with animation
    // turned on.
    this.errorPage = new ExploreLayoutState(new ExploreCardLayout(),
            PostalAddress.create(networkError, this.retrier), true);
    setState(ExploreModes.MODE_THREE, true);
  }

  public final void applyUpdate(@Nullable TripPlan result) {
    if (result != null) {
      // A null result skips onExploreResult but still changes the state below.
      onExploreResult(result);
    }
    // Moves to state 4, animating only if the previous state was not MODE_ONE.
    setState(4, state != ExploreModes.MODE_ONE);
  }

  /**
   * Returns the cards to show for the current state.
   */
  @Override
  public final List<ExploreCardItem> getItems() {
    List<ExploreCardItem> pages = new ArrayList<>();
    int currentState = state;
    int stateIndex = currentState - 1;
    // State 0 is rejected with NullPointerException.
    if (currentState == 0) {
      throw new NullPointerException();
    }
    // stateIndex is state minus 1. State 2 shows only the footer and state 3 shows only the error
    // page. Any other nonzero state, including the 4 set by applyUpdate, shows the page list.
    switch (stateIndex) {
      case 1:
        pages.add(this.footerPage);
        break;
      case 2:
        pages.add(this.errorPage);
        break;
      default:
        pages.addAll(this.pageList);
        break;
    }
    return pages;
  }

  @Override
  public final void refresh() {
    // Passes the reset to the executor instead of clearing the flags inline.
    this.executor.execute(new ClearStateTask(this));
  }

  public final void setState(int which, boolean animate) {
    this.state = which;
    if (animate) {
      // Only the cards returned for the new state are marked to animate; getItems throws if which
      // is 0.
      for (ExploreCardItem model : getItems()) {
        model.shouldAnimate(true);
      }
    }
    // Called whether or not animation was requested.
    CurvularViews.unbind(this);
  }
}
