/*
 * Opens the agency info for a station when its agency row is clicked. The model passed in is cast
 * to StationAgencyInfo. If it has agency info, the DirectionsService component is fetched from the
 * activity behind the view's context. Its agencies are then handed, as a proto list, to that
 * component's agency info navigator. Without agency info the click only logs a message. The cast
 * requires that activity to be a ComponentProvider.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.agencyinfo.TransitAgencyInfoItem;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class AgencyInfoClickHandler implements ViewModelViewCallback<StationAgencyInfo> {

  AgencyInfoClickHandler() {
  }

  @Override
  public final void callWithView(ViewModel model, View view) {
    final StationAgencyInfo item = (StationAgencyInfo) model;
    AgencyInfoViewModel agencyInfo = item.getAgencyInfo();
    // The null case is reachable: StationInfo's empty instance, and any instance whose factory
    // returned no agency info, report null here.
    if (agencyInfo != null) {
      ((ComponentProvider) BaseFragmentActivity.fromContext(view.getContext()))
          .getComponent(DirectionsService.class)
          .agencyInfoNavigator()
          .showAgencyInfo(
              TransitAgencyInfoItem.toProtoList(item.getAgencyInfo().getAgencies()));
    } else {
      Logger.logMessage(
          "Unexpected transit agency info click callback for placemark without transit agency");
    }
  }
}
