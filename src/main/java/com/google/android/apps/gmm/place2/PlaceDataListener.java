/*
 * Restores the cached highlight state into OnMapPlaceManager once the start-up load finishes. It
 * first enables every stored target type, then rebuilds labels for each stored group, and it does
 * nothing if a live update has already arrived.
 */
package com.google.android.apps.gmm.place2;

import com.google.android.apps.gmm.discovery.highlights.HighlightCollection;
import com.google.android.apps.gmm.discovery.highlights.HighlightGroup;
import com.google.android.apps.gmm.discovery.highlights.HighlightTarget;
import com.google.android.apps.gmm.discovery.highlights.HighlightType;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/** Applies the cached highlight collection to the manager unless it has already been updated. */
final class PlaceDataListener implements ResultCallback {

  private final OnMapPlaceManager manager;

  PlaceDataListener(OnMapPlaceManager manager) {
    this.manager = manager;
  }

  @Override
  public void onResult(Object result) {
    HighlightCollection collection = (HighlightCollection) result;
    // A null result, or an earlier live update from onTypeUpdated, stops the restore entirely.
    if (collection == null || this.manager.updating) {
      return;
    }

    for (HighlightTarget target : collection.targets) {
      HighlightType category = HighlightType.forNumber(target.weight);
      if (category == null) {
        category = HighlightType.UNKNOWN;
      }
      // A target number HighlightType does not know becomes UNKNOWN, and UNKNOWN is still enabled.
      manager.enabledLayers.add(category);
    }

    for (HighlightGroup group : collection.highlights) {
      HighlightType category = HighlightType.forNumber(group.limit);
      if (category == null) {
        category = HighlightType.UNKNOWN;
      }
      // Groups of unknown type are skipped. The rest go through replacePlaces after all targets
      // are enabled, so their labels are shown at once.
      if (category != HighlightType.UNKNOWN) {
        category = HighlightType.forNumber(group.limit);
        if (category == null) {
          category = HighlightType.UNKNOWN;
        }

        manager.replacePlaces(category,  group.items);
      }
    }
  }
}
