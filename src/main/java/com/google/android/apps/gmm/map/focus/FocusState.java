package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Stores information about the states of focused buildings, including the focused building itself.
 * Keeps no internal synchronization, and leaves it up to a FocusController to manage state.
 */
public class FocusState {

  /** The states of the buildings taking part in focus. */
  public final Collection<IndoorBuildingState> listeners = new CopyOnWriteArrayList<>();

  /** The focused building. */
  @Nullable public IndoorBuilding focused;

  /** The last requested level of each building, keyed by the building's origin. */
  public final SizeBoundedCache<FeatureId, FocusRecord> levelCache;

  /**
   * Created with a bound of 50 entries under the indoor active levels policy; the null argument is
   * passed through as given.
   */
  @Inject
  public FocusState() {
    levelCache = new SizeBoundedCache<>(50, CachePolicy.INDOOR_ACTIVE_LEVELS, null);
  }

  /**
   * @param building The {@link IndoorBuilding} to look up the focused level for.
   * @return The focused {@link IndoorLevel}, or null if the given building is null or has no
   *     valid focused level.
   */
  @Nullable
  public final IndoorLevel resolveLevel(@Nullable IndoorBuilding building) {
    if (building != null) {
      // A cached record takes precedence over the building's own level index, even when that
      // record holds no level.
      FocusRecord record = levelCache.get(building.origin);
      if (record != null) {
        // A null index means no level was requested, so the building's default level is not used
        // either.
        if (record.levelIndex == null) {
          return null;
        }
        IndoorBuilding state = record.building;
        int index = record.levelIndex;
        // The range check uses the record's building, which can be a different instance from the
        // argument.
        return (index >= 0 && index < state.levels.size()) ? state.levels.get(index) : null;
      }

      // Without a record, fall back to the building's default level; an out-of-range index yields
      // null.
      int index = building.levelIndex;
      if (index >= 0 && index < building.levels.size()) {
        return building.levels.get(index);
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    return String.format("[focused: %s]", focused);
  }
}
