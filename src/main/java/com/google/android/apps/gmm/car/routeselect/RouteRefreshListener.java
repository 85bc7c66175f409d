/*
 * Selection listener that refreshes each of the presenter's route callouts with the received flag,
 * then passes the presenter to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.libraries.curvular.CurvularViews;

final class RouteRefreshListener implements SelectionListener {
  private final RouteSelectPresenter2 presenter;

  RouteRefreshListener(RouteSelectPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSelectionChanged(boolean refresh) {
    // The presenter always creates three items, so each change runs three updates.
    CalloutViewModelImpl[] items = this.presenter.routeItems;
    for (CalloutViewModelImpl it : items) {
      it.updateCallout(refresh);
    }

    CurvularViews.unbind(this.presenter);
  }
}
