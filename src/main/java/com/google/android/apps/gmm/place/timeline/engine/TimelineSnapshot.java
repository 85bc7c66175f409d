package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.c.nb;

import org.b.a.w;

abstract class TimelineSnapshot {

  // The days of "items" must be in order, and the first of them must not come after "start".
  static TimelineSnapshot create(en<TimelineDay> items, w start, LatestVisit options) {
    // Only a day-certain visit requires at least one day; for any other visit an empty list is
    // accepted.
    if (options.getVisit().getInstant().isDayCertain() && items.isEmpty()) {
      throw new IllegalArgumentException();
    }

    if (!nb.a.c().c(ii.a(items, TimelineDay::day))) {
      throw new IllegalArgumentException();
    }

    // With an empty list this check is skipped, so any start is accepted.
    if (!items.isEmpty() && start.a(items.get(0).day()) < 0) {
      throw new IllegalArgumentException();
    }

    return new AutoValue_PlaceHistoryForView(items, start, options);
  }

  abstract en<TimelineDay> getItems();

  abstract w getStart();

  abstract LatestVisit getOptions();
}
