/*
 * Listens for location history cache changes and, on each one, has the presenter rebuild its
 * timeline from filterValidSegments while keeping its current view state; controller must be set
 * before the first callback.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryListener;

final class ControllerSetupCallback implements LocationHistoryListener {
  public TimelinePresenter controller;

  @Override
  public final void onCacheChanged() {
    this.controller.refreshTimeline(TimelinePresenter.filterValidSegments((ErrorReporter) null), this.controller.viewState);
  }
}
