/*
 * Runnable handed to the PromptPresenter built in RouteOverviewPresenter.createScreen(). When it
 * runs, it builds that prompt presenter's card list and gives it to the component manager.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;

final class OverviewRunnable implements Runnable {
  private final RouteOverviewPresenter presenter;

  @Override
  public void run() {
    RouteOverviewPresenter manager = this.presenter;
    CarComponentManager costCardManager = manager.carComponentManager;
    CarCardListBuilder listBuilder = manager.promptPresenter.cardListBuilder;
    // Reads promptPresenter at run time, so it must run while that field is non-null, which is
    // between createScreen() and onPause().
    costCardManager.setCardList(listBuilder.build());
  }

  OverviewRunnable(RouteOverviewPresenter presenter) {
    this.presenter = presenter;
  }
}
