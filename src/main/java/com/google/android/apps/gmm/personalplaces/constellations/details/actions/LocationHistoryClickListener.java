/*
 * On click, asks presenter.eventLogger for the location history setting and hands the answer to
 * UdcSettingCallback, which decides whether consent must be requested first.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.apps.gmm.activitycontrols.api.ActivityCategory;

final class LocationHistoryClickListener implements View.OnClickListener {

  private final PlaceCardModel presenter;

  LocationHistoryClickListener(PlaceCardModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    PlaceCardModel presenter = this.presenter;
    // Nothing is fetched unless the activity is started.
    if (presenter.fragment.started) {
      presenter.eventLogger.fetchSetting(ActivityCategory.LOCATION_HISTORY, new UdcSettingCallback(presenter));
    }
  }

}
