package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;

import javax.annotation.Nullable;

/**
 * Immutable pair of a building and its requested level index, stored in FocusState.levelCache
 * under the building's origin.
 */
final class FocusRecord {
  /** The building this record belongs to. */
  public final IndoorBuilding building;

  /** Index of the requested level in the building, or null if no level was requested. */
  @Nullable public final Integer levelIndex;

  /**
   * Creates a new FocusRecord.
   *
   * @param building The {@link IndoorBuilding} for that location.
   * @param levelIndex The index of the requested level. Can be null.
   */
  public FocusRecord(IndoorBuilding building, @Nullable Integer levelIndex) {
    this.building = building;
    this.levelIndex = levelIndex;
  }
}
