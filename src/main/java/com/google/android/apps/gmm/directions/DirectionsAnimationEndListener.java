/*
 * When the fragment's animation ends, rebuilds the route cards and brings the cards presenter in
 * line with the page model of the selected route card. The page model comes from the overview's
 * action if it has one, otherwise from its footer summary. A differing model replaces the current
 * one. If no model was current, the presenter also starts a details fetch and updates its view.
 * With no model at all, the presenter's request is cancelled.
 */
package com.google.android.apps.gmm.directions;

import android.view.animation.Animation;

import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.futures.NoOpCallback;
import com.google.android.apps.gmm.directions.futures.RouteDetailsFetcher;
import com.google.android.apps.gmm.directions.state.RouteDetailsPresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

/**
 * Listener that reloads the route cards when the fragment is finished animating.
 */
final class DirectionsAnimationEndListener implements Animation.AnimationListener {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsAnimationEndListener(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation animation) {
    DirectionsController controller = directions.directionsController2;
    // All work is skipped if the fragment is no longer resumed when the animation ends or the
    // controller is gone.
    if (directions.resumed && controller != null && controller.updateStartPageState()) {
      controller.updateCards();

      DirectionsOptionsController routeState = controller.routeState;
      // An empty card list yields no overview, so the presenter's request is cancelled below;
      // otherwise selectedIndex picks the card.
      RouteOverviewModel routeOverview =
          !routeState.cardModels.isEmpty()
              ? routeState.cardModels.get(routeState.selectedIndex).routeOverview
              : null;
      DirectionsTabsPageModel pageModel = null;
      if (routeOverview != null) {
        DirectionsViewModel actionModel = routeOverview.getAction();
        if (actionModel != null) {
          pageModel = actionModel.getSlotModel();
        } else {
          DirectionsModel footer = routeOverview.getFooter();
          if (footer != null) {
            pageModel = footer.getSummary().getPageModel();
          }
        }
      }

      if (pageModel != null) {
        RouteDetailsPresenter cardsPresenter = controller.cardsPresenter;
        DirectionsTabsPageModel currentPageModel = cardsPresenter.currentPageModel;
        if (currentPageModel != null) {
          // Only the stored model is swapped here; no fetch or view refresh follows, unlike the
          // first-model branch.
          if (!com.google.common.a.ba.a(currentPageModel, pageModel)) {
            cardsPresenter.currentPageModel = pageModel;
          }
        } else {
          cardsPresenter.currentPageModel = pageModel;
          RouteDetailsFetcher fetcher = cardsPresenter.detailsFetcher;
          ThreadType.UI_THREAD.checkCurrentThread(true);
          com.google.common.util.a.cc future = fetcher.fetch();
          NoOpCallback callback = new NoOpCallback();
          Executor executor = fetcher.executor;
          // The future's result goes to a callback that does nothing, run on the fetcher's own
          // executor; the update and refresh below run at once without waiting for it.
          future.a(new com.google.common.util.a.bl<>(future, callback), executor);
          cardsPresenter.update(
              cardsPresenter.selectedTrip, cardsPresenter.cardState, cardsPresenter.listener);
          cardsPresenter.viewUpdater.refresh();
        }
      } else {
        controller.cardsPresenter.cancelRequest();
      }
    }
  }
}
