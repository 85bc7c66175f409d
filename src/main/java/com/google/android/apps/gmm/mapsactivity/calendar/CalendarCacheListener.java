package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.QueryStatus;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.libraries.curvular.CurvularViews;

import org.b.a.an;

/** Listens for updates to the cached data of a month and drops the month's page once the data is absent. */
final class CalendarCacheListener implements SegmentQueryCallback<an, LocationHistoryWindow> {
  private final CalendarPresenter presenter;

  CalendarCacheListener(CalendarPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onCacheUpdated(CacheEntry<an, LocationHistoryWindow> entry) {
    // Unbinds on every update, whatever the status. The page is dropped only when the data is
    // ABSENT, so the month is rebuilt on its next request.
    CurvularViews.unbind(presenter);
    if (entry.getSource().getStatus() == QueryStatus.ABSENT) presenter.pageCache.invalidate(presenter.date);
  }
}
