/*
 * Day/night change listener that has its ReportIncidentMenuItem refresh its tint on every event.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.observable.api.ChangeListener;
import com.google.android.libraries.observable.api.ChangeSource;

final class ReportIncidentListener implements ChangeListener<DayNightState> {

  private final ReportIncidentMenuItem menuItem;

  ReportIncidentListener(ReportIncidentMenuItem fabButtonPresenter) {
    this.menuItem = fabButtonPresenter;
  }

  @Override
  public void onEvent(ChangeSource<DayNightState> event) {
    // The event is not read; refreshTint reads the night state itself.
    this.menuItem.refreshTint();
  }
}
