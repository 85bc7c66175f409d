/*
 * Listener for location history updates: a start signal, a change identified by the changed day,
 * and a removal that carries the removed day's data.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;

/** Receives location history updates. */
interface LocationHistoryListener {

  void onStarted();

  void onEntryChanged(CivilDate key);

  void onEntryRemoved(ActivityHistoryData data);
}
