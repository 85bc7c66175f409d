/*
 * Runs after a location history request succeeds, and acts only if the presenter's pending state
 * still matches the callback's visit type and snapshot. For an I_AM_HERE visit it schedules the
 * visit time and, unless server parameters disable the review prompt, posts a review event. If the
 * pending state has no item, it queries three days around the visit, each answered by its own
 * LocationHistoryFetchCallback over one shared result map; otherwise it clears the pending state.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.riddler.a.ReviewEventStub;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.au.proto.RouteDetails;

import java.util.HashMap;
import java.util.Map;

final class LoadVisitsTask implements Runnable {
  private final LocationHistoryCallback listener;

  @Override
  public final void run() {
    LocationHistoryCallback locationHistoryCallback = this.listener;
    TimelinePresenter timelinePresenter = locationHistoryCallback.controller;
    TimelineSnapshot timelineSnapshot = locationHistoryCallback.place;
    VisitType visitType = locationHistoryCallback.visitType;
    // The snapshot is compared by reference, so a pending state that was cleared or rebuilt for
    // another snapshot makes the task do nothing.
    if (timelinePresenter.optionalState.isPresent() && timelinePresenter.optionalState.get().visitType() == visitType && timelineSnapshot == timelinePresenter.optionalState.get().place()) {
      org.b.a.u time = locationHistoryCallback.controller.optionalState.get().time();
      if (locationHistoryCallback.visitType == VisitType.I_AM_HERE) {
        ((TimelineConfig) null).schedule(time);
        if (!((ServerParameters) null).getUgcParameters().reviewPromptDisabled) {
          locationHistoryCallback.settings.post(new ReviewEventStub());
        }
      }
      if (!timelinePresenter.optionalState.get().item().isPresent()) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        String str = ((TimelineController) null).baseStyle.clientParameters.get(
            (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).routeType;
        // The day values below are built in this chronology, which is derived from a client
        // parameter string and the visit instant.
        org.b.a.j_2 timeZone = TimeAgoFormatter.getChronology(str, time.a);
        org.b.a.w visitDay = new org.b.a.w(time.a, timeZone);
        // One map is shared by all three fetch callbacks; each stores its own day, and whichever
        // answers last sees three entries and finishes the request.
        Map hashMap = new HashMap();
        // Loads the day before, the day of and the day after the visit.
        int i = -1;
        while (i <= 1) {
          // i takes -1, 0 and 1; only i == 0 reuses visitDay unchanged, while the other two derive
          // a new day from visitDay using i as the offset.
          org.b.a.w queryDay = i != 0 ? visitDay.a(visitDay.a.s().a(visitDay.b(), i)) : visitDay;
          ((ErrorReporter) null).loadDay(CivilDate.of(queryDay), (Optional<String>) (Optional) Optional.absent())
              .addCallback(new LocationHistoryFetchCallback(locationHistoryCallback, hashMap, queryDay));
          i++;
        }
        // Returning here leaves the pending state in place; the fetch callbacks clear it once all
        // three days have answered.
        return;
      }
      locationHistoryCallback.controller.optionalState = (Optional<TimelineState>) (Optional) Optional.absent();
    }
  }

  LoadVisitsTask(LocationHistoryCallback listener) {
    this.listener = listener;
  }
}
