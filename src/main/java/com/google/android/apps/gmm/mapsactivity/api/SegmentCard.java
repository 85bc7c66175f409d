package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;

/** A card of the timeline that shows one segment; it gives the map the model that it draws. */
public interface SegmentCard {
  HistoryModel getHistoryModel();
}
