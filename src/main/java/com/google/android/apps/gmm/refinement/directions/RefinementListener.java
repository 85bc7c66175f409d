package com.google.android.apps.gmm.refinement.directions;

import f.meta.RuntimeMarker;
import com.google.maps.routing2.PlaceDetails;

/** Listener for refinement section events. */
public interface RefinementListener {
  /**
   * Called when a refinement item is selected.
   *
   * @param destination The final destination of the currently viewed directions.
   * @param selected The selected destination. Same as the destination for the final destination,
   *     or the leg's place for leg destinations.
   */
  void onSelected(
      PlaceDetails destination,
      PlaceDetails selected,
      @RuntimeMarker String representative,
      boolean autoComplete);
}
