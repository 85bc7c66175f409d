package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.common.base.Optional;

/** Receives a label for a location history day. */
interface LocationHistoryCallback {
  /**
   * @param day the location history day that is returning this result
   * @param label the label for the day, if any
   */
  void onResult(CivilDate day, Optional<String> label);
}
