/*
 * Immutable value holding one departures result: the first departure time in UTC seconds, a
 * realtime flag, the departure view models and a map from line group key to an integer. Equality
 * and hashing follow the value-class pattern and compare against any DeparturesState through its
 * getters.
 */
package com.google.android.apps.gmm.directions.station.departures;

import java.util.List;
import java.util.Map;

/** Result holding the first departure time, the realtime flag and the departure view models. */
final class DeparturesResult extends DeparturesState {

  private final long firstDepartureUtcSeconds;
  private final boolean hasRealtimeData;
  /**
   * The list and map are stored as passed, not copied, and must be non-null because equals and
   * hashCode call methods on them.
   */
  private final List<DepartureViewModel> departuresViewModels;
  private final Map<Long, Integer> departuresViewModelsByLineGroupKey;

  DeparturesResult(
      long firstDepartureUtcSeconds,
      boolean hasRealtimeData,
      List<DepartureViewModel> departuresViewModels,
      Map<Long, Integer> departuresViewModelsByLineGroupKey) {
    this.firstDepartureUtcSeconds = firstDepartureUtcSeconds;
    this.hasRealtimeData = hasRealtimeData;
    this.departuresViewModels = departuresViewModels;
    this.departuresViewModelsByLineGroupKey = departuresViewModelsByLineGroupKey;
  }

  @Override
  public long getFirstDepartureUtcSeconds() {
    return firstDepartureUtcSeconds;
  }

  @Override
  public boolean hasRealtimeData() {
    return hasRealtimeData;
  }

  @Override
  public List<DepartureViewModel> getDeparturesViewModels() {
    return departuresViewModels;
  }

  @Override
  public Map<Long, Integer> getDeparturesViewModelsByLineGroupKey() {
    return departuresViewModelsByLineGroupKey;
  }

  @Override
  public String toString() {
    return "Result{"
        + "firstDepartureUtcSeconds=" + firstDepartureUtcSeconds
        + ", hasRealtimeData=" + hasRealtimeData
        + ", departuresViewModels=" + departuresViewModels
        + ", departuresViewModelsByLineGroupKey=" + departuresViewModelsByLineGroupKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeparturesState is accepted, so a different implementation holding the same four values
    // compares equal.
    if (o instanceof DeparturesState) {
      DeparturesState that = (DeparturesState) o;
      return this.firstDepartureUtcSeconds == that.getFirstDepartureUtcSeconds()
          && this.hasRealtimeData == that.hasRealtimeData()
          && this.departuresViewModels.equals(that.getDeparturesViewModels())
          && this.departuresViewModelsByLineGroupKey.equals(
              that.getDeparturesViewModelsByLineGroupKey());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long is folded by xoring its high and low halves, and the compound assignment then keeps
    // only the low 32 bits; for example, 5 folds to 5.
    h ^= (firstDepartureUtcSeconds >>> 32) ^ firstDepartureUtcSeconds;
    h *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
    h ^= hasRealtimeData ? 1231 : 1237;
    h *= 1000003;
    h ^= departuresViewModels.hashCode();
    h *= 1000003;
    h ^= departuresViewModelsByLineGroupKey.hashCode();
    return h;
  }
}
