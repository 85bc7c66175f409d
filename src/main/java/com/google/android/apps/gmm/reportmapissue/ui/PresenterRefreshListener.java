/*
 * When fired, asks the presenter's overlay callback to update the map container and then calls
 * CurvularViews.unbind on the presenter. The presenter keeps this listener in its ratingState.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class PresenterRefreshListener implements Callback2 {
  private final MapIssuePresenter presenter;

  PresenterRefreshListener(MapIssuePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void execute() {
    this.presenter.mapSelector.updateMapContainer();
    CurvularViews.unbind(this.presenter);
  }
}
