/*
 * Collects the answer for one queried day. On the first final status for its day, it records
 * success or failure in the shared map and feeds any returned day data into the presenter's
 * timeline. Once all three days are recorded, and if the pending state still matches and has no
 * item, it may show the failure message, clears the pending state and refreshes the view. The
 * callback unregisters itself after any final status.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.QueryStatus;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.hd;

import java.util.Map;

@SuppressWarnings("unchecked")
final class LocationHistoryFetchCallback implements SegmentQueryCallback<CivilDate, ActivityHistoryData> {
  /**
   * Maps each queried day to true for SUCCESS or false for ERROR; the callbacks for the other two
   * days share it.
   */
  private final Map results;
  private final LocationHistoryCallback listener;
  private final org.b.a.w date;

  LocationHistoryFetchCallback(LocationHistoryCallback listener, Map results, org.b.a.w date) {
    this.listener = listener;
    this.results = results;
    this.date = date;
  }

  @Override
  public final void onUpdate(CacheEntry<CivilDate, ActivityHistoryData> cacheEntry) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    HistorySource<ActivityHistoryData> historySource = cacheEntry.current();
    QueryStatus queryStatus = historySource.status();
    // Any other status is ignored, and the callback stays registered for a later update.
    if (queryStatus == QueryStatus.SUCCESS || queryStatus == QueryStatus.ERROR) {
      // put returns null only the first time this day is stored, so a repeated final update for
      // the same day is neither counted nor applied twice.
      if (results.put(date, queryStatus == QueryStatus.SUCCESS) == null) {
        if (historySource.data().a()) {
          this.listener.controller.refreshTimeline(en.a((ActivityHistoryData) historySource.data().b()), this.listener.controller.viewState);
        }
        // Every one of the three queried days has answered.
        if (results.size() == 3) {
          LocationHistoryCallback locationHistoryCallback = this.listener;
          TimelinePresenter timelinePresenter = locationHistoryCallback.controller;
          TimelineSnapshot timelineSnapshot = locationHistoryCallback.place;
          VisitType visitType = locationHistoryCallback.visitType;
          if (timelinePresenter.optionalState.isPresent() && timelinePresenter.optionalState.get().visitType() == visitType && timelineSnapshot == timelinePresenter.optionalState.get().place()) {
            if (!this.listener.controller.optionalState.get().item().isPresent()) {
              if (hd.b(results.values().iterator(), new com.google.common.a.bo<>(Boolean.valueOf(false))) != -1) {
                // Only the failure message is shown here, and whether it is shown depends on the
                // stored success flags.
                Snackbar.make(((Activity) null).findViewById(android.R.id.content), this.listener.failureMessage, -1).d();
              }
              this.listener.controller.optionalState = (Optional<TimelineState>) (Optional) Optional.absent();
              this.listener.controller.viewState.refresh();
            }
          }
        }
      }
      // Removed whether or not this day was new, so the callback stops listening after its first
      // SUCCESS or ERROR.
      cacheEntry.removeCallback(this);
    }
  }
}
