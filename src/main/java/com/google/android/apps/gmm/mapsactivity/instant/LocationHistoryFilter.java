package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;

/** Filters location history days. */
public interface LocationHistoryFilter {
  /** @return whether the filter accepts the date */
  boolean accepts(CivilDate day);
}
