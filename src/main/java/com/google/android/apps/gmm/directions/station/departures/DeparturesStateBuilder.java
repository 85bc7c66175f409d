/*
 * Stores four required values in nullable fields, where null means not yet set, and builds a
 * DeparturesResult from them. Each getter throws IllegalStateException for an unset value, and the
 * list and map setters reject null with NullPointerException. build checks all four values before
 * constructing anything and reports every missing one in a single exception.
 */
package com.google.android.apps.gmm.directions.station.departures;

import java.util.List;
import java.util.Map;

final class DeparturesStateBuilder extends DeparturesStateBuilderBase {
  private Long firstDepartureUtcSeconds;
  private Boolean hasRealtimeData;
  private List<DeparturesCardModel> departuresViewModels;
  private Map<Long, Integer> departuresViewModelsByLineGroupKey;


  @Override
  public DeparturesStateBuilderBase setFirstDepartureUtcSeconds(long seconds) {
    this.firstDepartureUtcSeconds = Long.valueOf(seconds);
    return this;
  }

  @Override
  public long getFirstDepartureUtcSeconds() {
    if (this.firstDepartureUtcSeconds == null) {
      throw new IllegalStateException("Property \"firstDepartureUtcSeconds\" has not been set");
    }
    return this.firstDepartureUtcSeconds.longValue();
  }

  @Override
  public DeparturesStateBuilderBase setHasRealtimeData(boolean realtime) {
    this.hasRealtimeData = Boolean.valueOf(realtime);
    return this;
  }

  @Override
  public boolean hasRealtimeData() {
    if (this.hasRealtimeData == null) {
      throw new IllegalStateException("Property \"hasRealtimeData\" has not been set");
    }
    return this.hasRealtimeData;
  }

  @Override
  DeparturesStateBuilderBase setDepartures(List<DeparturesCardModel> models) {
    if (models == null) {
      throw new NullPointerException("Null departuresViewModels");
    }
    // The list is stored as given. The departures list inherited from DeparturesStateBuilderBase
    // and filled by addDeparture is a separate object, and it reaches the result only if it is
    // passed here.
    this.departuresViewModels = models;
    return this;
  }

  @Override
  public List<DeparturesCardModel> getDeparturesViewModels() {
    if (this.departuresViewModels == null) {
      throw new IllegalStateException("Property \"departuresViewModels\" has not been set");
    }
    return this.departuresViewModels;
  }

  @Override
  DeparturesStateBuilderBase setDeparturesByLineGroupKey(
      Map<Long, Integer> indexByKey) {
    if (indexByKey == null) {
      throw new NullPointerException("Null departuresViewModelsByLineGroupKey");
    }
    // Likewise, the inherited indexByLineGroupKey map reaches the result only through this setter.
    this.departuresViewModelsByLineGroupKey = indexByKey;
    return this;
  }

  @Override
  public Map<Long, Integer> getDeparturesViewModelsByLineGroupKey() {
    if (this.departuresViewModelsByLineGroupKey == null) {
      throw new IllegalStateException(
          "Property \"departuresViewModelsByLineGroupKey\" has not been set");
    }
    return this.departuresViewModelsByLineGroupKey;
  }

  @Override
  protected DeparturesState build() {
    // Names are appended in declaration order, each with a leading space. For example, if only
    // hasRealtimeData and departuresViewModelsByLineGroupKey are unset, the message is "Missing
    // required properties: hasRealtimeData departuresViewModelsByLineGroupKey".
    String missing = "";
    if (this.firstDepartureUtcSeconds == null) {
      missing = String.valueOf(missing);
      missing = String.valueOf(missing).concat(" firstDepartureUtcSeconds");
    }
    if (this.hasRealtimeData == null) {
      missing = String.valueOf(missing);
      missing = String.valueOf(missing).concat(" hasRealtimeData");
    }
    if (this.departuresViewModels == null) {
      missing = String.valueOf(missing);
      missing = String.valueOf(missing).concat(" departuresViewModels");
    }
    if (this.departuresViewModelsByLineGroupKey == null) {
      missing = String.valueOf(missing);
      missing = String.valueOf(missing).concat(" departuresViewModelsByLineGroupKey");
    }
    if (missing.isEmpty()) {
      return new DeparturesResult(this.firstDepartureUtcSeconds.longValue(),
          this.hasRealtimeData.booleanValue(), this.departuresViewModels,
          this.departuresViewModelsByLineGroupKey);
    }
    String missingProperties = String.valueOf(missing);
    throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
  }
}
