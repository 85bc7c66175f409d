package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;

/** Told when the history model that the map shows changes or goes away. */
public interface StateCallback {
  void onModelChanged(HistoryModel model);

  void onModelCleared();
}
