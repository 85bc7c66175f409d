package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * The per-day cache of timeline data: entries are fetched, refreshed, stored and evicted by day,
 * and listeners hear of every change. LocationHistoryCache implements it.
 */
public interface ErrorReporter {
  ImmutableList<CacheEntry<CivilDate, ActivityHistoryData>> getActiveEntries();

  /** Returns the day's entry at once, starting a sync when it is not loaded yet. */
  CacheEntry<CivilDate, ActivityHistoryData> getEntry(CivilDate day, Optional<String> eTag);

  void refreshEntry(CivilDate day);

  void refreshAll();

  void onEntryLoaded(ActivityHistoryData newData);

  void onStop();

  void storeEntry(ActivityHistoryData data);

  void evictDay(CivilDate day);

  void evictStaleEntries();

  void addListener(LocationHistoryListener listener);

  void removeListener(LocationHistoryListener listener);

  CacheEntry getCachedEntry(Comparable key);
}
