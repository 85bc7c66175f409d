package com.google.android.apps.gmm.directions.commute.hub.state;

/** Base interface for classes that listen for commute hub mode changes. */
public interface CommuteHubModeListener {
  /** Called when a travel mode is selected. */
  void onModeSelected(CommuteHubTravelMode mode);
}
