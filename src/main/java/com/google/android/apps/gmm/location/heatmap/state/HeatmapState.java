/*
 * Gives access to the heatmap's entry store, the location store provider it reads from, and its
 * recording control.
 */
package com.google.android.apps.gmm.location.heatmap.state;

import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.location.storage.api.LocationStoreProvider;
import com.google.android.apps.gmm.location.storage.api.RecordingControl;

public interface HeatmapState {
  @f.a.a_2
  LocationEntryStore getEntryStore();

  LocationStoreProvider getSource();

  RecordingControl getStatus();
}
