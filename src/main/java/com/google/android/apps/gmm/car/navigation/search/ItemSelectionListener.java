/*
 * Handles a result card being chosen or dropped in the results list. If the chosen place has
 * transit steps and the server parameters enable refinements, it opens the refinement screen and
 * returns. Otherwise it logs a refinement impression, or logs nothing when there are no transit
 * steps, and then hands the card's route and navigation session to the presenter's navigation
 * callbacks. Deselection reports a cancel through the same callbacks.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.expandable.SelectionListener;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.session.NavigationSession;

final class ItemSelectionListener implements SelectionListener {
  private final SearchResultsPresenter presenter;

  @Override
  public final void onSelected(int paramInt)
  {
    SearchResultsPresenter presenter = this.presenter;
    // paramInt indexes resultsModel.items, so it must be a position in the current results.
    SearchCardModel accn = presenter.resultsModel.items.get(paramInt);
    PlaceListItem carPlace = accn.getCarPlace();
    if (carPlace.hasTransitSteps()) {
      if (presenter.carEnvironment.getCarParameters().refinementsEnabled) {
        // Both depth counters are raised before the stack is drained. The batcher is released only
        // after showRefinements, so the drain and the screen change fall inside that bracket.
        presenter.uiLock.depth += 1;
        ViewStackDrainer localObject1 = presenter.rotaryHelper;
        localObject1.dispatcher.depth += 1;
        // Pops screens for as long as the stack reports STATE_DONE.
        while (CarUiHelper.advance(localObject1.stack) == StackStates.STATE_DONE) {
        }
        localObject1.dispatcher.release();
        presenter.refinementController.showRefinements(presenter.carContext, carPlace, presenter.searchResults);
        presenter.uiLock.release();
        return;
      }
      // With refinements disabled, the transit place logs ue3Params and is then selected like any
      // other place.
      presenter.eventLogger.logImpression(SearchResultsPresenter.ue3Params);
    }

    SearchNavigationCallbacks callbacks = presenter.navigationListener;
    Route routeLine = accn.getRouteLine();
    NavigationSession navState = accn.getNavState();
    accn.getCarPlace();

    RouteRequestManager session = presenter.sessionTracker;

    callbacks.onRouteSelected(routeLine, navState);
  }

  @Override
  public final void onDeselected()
  {
    this.presenter.navigationListener.onCancel();
  }

  ItemSelectionListener(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
