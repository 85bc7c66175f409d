package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.c.nb;

public final class TimelineModel {

  /** When set, the list of days must not be empty. */
  public final boolean isEnabled;

  /** The days, in non-increasing order. */
  public final en<TimelineDay> days;

  /** The factory used to construct the paths. */
  public final PathFactory pathFactory;

  public TimelineModel(boolean isEnabled, en<TimelineDay> days, PathFactory pathFactory) {
    // A disabled model may hold no days; an enabled one must hold at least one.
    if (isEnabled && days.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.isEnabled = isEnabled;
    // The order check runs on each entry's day() value; failure throws IllegalArgumentException
    // before the model is usable.
    if (!nb.a.c().c(ii.a(days, day -> day.day()))) {
      throw new IllegalArgumentException();
    }
    this.days = days;
    this.pathFactory = pathFactory;
  }
}
