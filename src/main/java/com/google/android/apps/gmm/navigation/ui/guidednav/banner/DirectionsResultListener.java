/*
 * Receives callbacks from the route-options object built by DirectionsDialogPresenter and closes
 * its dialog. On a route update it reads the presenter's routeResult, posts the changed avoidance
 * options on the presenter's event bus when there are any, and then dismisses the dialog; a
 * dismiss request only closes the dialog.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.app.Dialog;

import com.google.android.apps.gmm.directions.avoidance.AvoidanceOptions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.model.DirectionsItemListModel;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.au.proto.RouteRequest4;

import java.util.EnumMap;

/** Posts the changed route options and dismisses the dialog. */
final class DirectionsResultListener implements DirectionsOptionsHost {

  private final DirectionsDialogPresenter presenter;

  DirectionsResultListener(DirectionsDialogPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRouteUpdated(
      RouteRequest4 request) {
    // Throws NullPointerException when the presenter has not yet built options in getTextColor.
    AvoidanceOptions routeResult = this.presenter.routeResult;
    if (routeResult == null) {
      throw new NullPointerException();
    } else {
      EnumMap<AvoidType, Integer> modeCounts = routeResult.getChangedOptions();
      DirectionsItemListModel routeContext = routeResult.listModel;
      NavigationStatus status = this.presenter.guidedNavState;
      if (status != null && status.getTravelMode() == null) {}
      // An empty map posts nothing; one changed avoid type gives a one-entry map, posted inside
      // RouteRequestParams with a null first argument and a false flag.
      if (!modeCounts.isEmpty()) {
        EventBus eventBus = this.presenter.eventBus;
        RouteRequestParams requestParams = new RouteRequestParams(null,
            new RouteModeCounts(modeCounts, false));
        eventBus.post(requestParams);
      }

      // Dismiss the dialog
      Dialog directionsDialog = this.presenter.dialog;
      // Dismissed whether or not anything was posted, and only while still showing.
      if (directionsDialog != null && directionsDialog.isShowing()) {
        directionsDialog.dismiss();
      }
    }
  }

  @Override
  public void dismissDialog() {
    Dialog directionsDialog = this.presenter.dialog;
    if (directionsDialog != null && directionsDialog.isShowing()) {
      directionsDialog.dismiss();
    }
  }
}
