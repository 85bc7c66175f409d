package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.h.c_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which transit line keys and feature IDs have been registered.
 */
public class TransitLineRegistry {

  /**
   * Logger key for this class; the string is used exactly as written.
   */
  public static final c_2 LOG = c_2.a("com/google/android/apps/gmm/directions/station/d/au");
  /**
   * Must stay in step with featureIds: a key and its feature ID are added together.
   */
  public final Set<LineRenderableSet> transitLineKeys = new HashSet<>();
  public final Set<FeatureId> featureIds = new HashSet<>();

  /**
   * True only when both the key and the feature ID are new. A repeat of both returns false without
   * logging. If only one was new, it stays added, a message is logged, and false is returned.
   */
  final boolean registerLine(FeatureId featureId, LineRenderableSet lineKey) {
    boolean result = transitLineKeys.add(lineKey);
    if (result != featureIds.add(featureId)) {
      // If the above are ever not equivalent, something is very wrong.
      Logger.logMessage(
          "Inconsistency between Feature ID (%s) and TransitLineKey (%s)", featureId, lineKey);
      result = false;
    }
    return result;
  }
}
