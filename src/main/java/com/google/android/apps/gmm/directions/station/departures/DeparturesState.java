/*
 * Read-side contract for departures results: earliest departure, realtime flag, ordered card
 * models, and line group key to list index.
 */
package com.google.android.apps.gmm.directions.station.departures;

import java.util.List;
import java.util.Map;

public abstract class DeparturesState {
  public abstract long getFirstDepartureUtcSeconds();

  public abstract boolean hasRealtimeData();

  public abstract List<DeparturesCardModel> getDeparturesViewModels();

  public abstract Map<Long, Integer> getDeparturesViewModelsByLineGroupKey();
}
