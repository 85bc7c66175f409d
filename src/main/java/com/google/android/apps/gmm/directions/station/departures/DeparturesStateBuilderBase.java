/*
 * Base for departures builders: it collects card models in order and indexes the keyed ones by
 * line group key, while subclasses hold the summary values and build the state.
 */
package com.google.android.apps.gmm.directions.station.departures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class DeparturesStateBuilderBase extends DeparturesState {
  public final List<DeparturesCardModel> departures = new ArrayList();
  public final Map<Long, Integer> indexByLineGroupKey = new HashMap();

  public abstract DeparturesStateBuilderBase setFirstDepartureUtcSeconds(long seconds);

  abstract DeparturesStateBuilderBase setDepartures(List<DeparturesCardModel> models);

  abstract DeparturesStateBuilderBase setDeparturesByLineGroupKey(
      Map<Long, Integer> indexByKey);

  public abstract DeparturesStateBuilderBase setHasRealtimeData(boolean realtime);

  protected abstract DeparturesState build();

  /**
   * The key is mapped to the model's index before the model is appended. For example, a card keyed
   * 5 followed by an unkeyed card leaves two models in the list and the map holding 5 to 0. A
   * repeated key points at its latest index.
   */
  public final DeparturesStateBuilderBase addDeparture(
      @f.a.a_2 Long lineGroupKey, DeparturesCardModel model) {
    if (lineGroupKey != null) {
      this.indexByLineGroupKey.put(lineGroupKey, Integer.valueOf(this.departures.size()));
    }
    this.departures.add(model);
    return this;
  }
}
