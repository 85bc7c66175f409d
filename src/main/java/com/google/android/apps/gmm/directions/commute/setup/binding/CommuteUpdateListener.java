/*
 * When a CommutePlacesResult arrives, copies the home and work place names into the presenter's
 * rows, marks each row set only if its place has a feature id or position, then recomputes
 * visibility and step state and unbinds the presenter so the views rebind.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.libraries.curvular.CurvularViews;

/** Updates the home and work rows when new commute places arrive. */
final class CommuteUpdateListener implements ResultCallback {
  private final CommuteSetupPresenter presenter;

  @Override
  public final void onResult(CommutePlacesResult result) {
    CommuteSetupPresenter presenter = this.presenter;
    presenter.homeItem.subtitle =
        LegPlaceMapper.formatPlaceName(presenter.application, result.getHomePlace());
    presenter.workItem.subtitle =
        LegPlaceMapper.formatPlaceName(presenter.application, result.getWorkPlace());
    presenter.homeItem.valueSet = CommuteSetupPresenter.hasValidPlace(result.getHomePlace());
    presenter.workItem.valueSet = CommuteSetupPresenter.hasValidPlace(result.getWorkPlace());
    // Visibility must be updated first because updateVisibleItems skips hidden rows when it picks
    // the highlighted step.
    presenter.updateItemsVisibility();
    presenter.updateVisibleItems();
    CurvularViews.unbind(presenter);
  }

  CommuteUpdateListener(CommuteSetupPresenter presenter) {
    this.presenter = presenter;
  }
}
