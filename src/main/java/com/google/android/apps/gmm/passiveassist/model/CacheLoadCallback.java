/*
 * Takes the result of reading a profile cache file and, while holding the store's lock, installs
 * it as the store's in-memory cache, validates it and applies the staleness check. It then records
 * the record count, the file size and per-type item counts, marks the store READY and resumes the
 * load-time session. Next it runs the optional completion action and flushes callbacks that
 * storeAll queued before loading finished. The cache-status counter is updated only after the lock
 * is released. CacheLoadRunnable creates it and hands it to a DeliverResultTask on the file's
 * executor.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.ag.ds;
import com.google.android.apps.gmm.cache.CacheResult;
import com.google.android.apps.gmm.cache.CacheStatus;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapter;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.MetricRegistry;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.u;
import com.google.common.a.ca;

/** Callback for the load operation of cached data that transitions the data store into a READY state. */
final class CacheLoadCallback implements ca<CacheResult<PassiveAssistProfile>> {

  /**
   * Store whose cache, state, metrics and pending callbacks this callback updates; its monitor
   * guards all of that work.
   */
  private final PassiveAssistDataStore2 store;
  /**
   * File the result was read from; used here only to measure its size on disk.
   */
  private final VersionedFileCache<PassiveAssistProfile> file;
  /**
   * Completion action passed through from runAfterLoad; may be null.
   */
  private final Runnable onDone;

  CacheLoadCallback(
      PassiveAssistDataStore2 store,
      VersionedFileCache<PassiveAssistProfile> file,
      Runnable onDone) {
    this.store = store;
    this.file = file;
    this.onDone = onDone;
  }

  /**
   * Runs on the file's executor once the load finishes; a null result leaves the store's cache
   * null.
   */
  @Override
  public void a(CacheResult<PassiveAssistProfile> result) {
    PassiveAssistDataStore2 store = this.store;
    VersionedFileCache<PassiveAssistProfile> file = this.file;
    Runnable onDone = this.onDone;
    CacheResult<PassiveAssistProfile> cr = result;
    // Doing everything up to flushCallbacks under the store's lock means that store(), isReady()
    // and storeAll()'s state check never see a loaded but unvalidated cache, or READY before the
    // queued callbacks have run.
    synchronized (store) {
      store.cache = cr != null ? cr.value : null;
      // Check if account has changed.
      store.validateCache();
      // Runs after validateCache so that both checks have been applied before metrics are
      // recorded; either one may set the cache to null.
      store.invalidateIfStale();
      PassiveAssistProfile profile = store.cache;
      if (profile != null) {
        PassiveAssistMetrics.countRecords(profile);
        // Memoize the serialized size.
        if (profile.ah_2 == -1) {
          profile.ah_2 = ds.a.a(profile.getClass()).b(profile);
        }
        for (DataType dataType : (DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])) {
          dataType.requestType.name();
          ContentAdapterFactory.forType(dataType).getCount(profile);
          ContentAdapter adapter = ContentAdapterFactory.forType(dataType);
          int count = adapter.getCount(profile);
          for (int i = 0; i < count; i++) {
            adapter.getPayload(profile, i).L();
          }
        }
      }
      PassiveAssistMetrics metrics = store.cacheMetrics;
      PassiveAssistProfile cache = store.cache;
      // Takes the size from the bundle file if it exists, else from the data file, else 0; e.g.
      // with no bundle file and a 2048-byte data file, the size is 2048.
      long fileSizeBytes =
          !file.getBundleFile().exists()
              ? file.getDataFile().exists() ? file.getDataFile().length() : 0L
              : file.getBundleFile().length();
      // A dropped cache is measured as the default instance, so the counts below never dereference
      // null.
      if (cache == null) {
        cache = PassiveAssistProfile.DEFAULT_INSTANCE;
      }
      ClearcutCounter recordsCounter =
          (ClearcutCounter) metrics.metrics.getMetric(MetricRegistry.CACHE_RECORD_COUNT);
      {
        int recordCount = PassiveAssistMetrics.countRecords(cache);
        i_2 counter = recordsCounter.counter;
        if (counter != null) {
          counter.a(recordCount, 1L);
        }
      }
      u fileSizeEvent =
          ((ClearcutTimingEvent) metrics.metrics.getMetric(MetricRegistry.CACHE_FILE_SIZE)).event;
      if (fileSizeEvent != null) {
        fileSizeEvent.b(fileSizeBytes);
      }
      for (DataType dataType : (DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])) {
        AnalyticsLogger analyticsLogger = metrics.metrics;
        // Every data type needs an item-count metric; a missing mapping throws inside the lock,
        // before the store reaches READY.
        if (!MetricRegistry.CACHE_ITEM_COUNTS.containsKey(dataType)) {
          throw new UnsupportedOperationException(
              String.format("No cache item count metric for content type %s", dataType));
        }
        ClearcutCounter dataItemCounter =
            (ClearcutCounter) analyticsLogger.getMetric(MetricRegistry.CACHE_ITEM_COUNTS.get(dataType));
        {
          int count = ContentAdapterFactory.forType(dataType).getCount(cache);
          i_2 counter = dataItemCounter.counter;
          if (counter != null) {
            counter.a(count, 1L);
          }
        }
      }

      // READY is set before onDone and flushCallbacks run, so anything they trigger through
      // isReady or storeAll on this thread sees the store as loaded.
      store.state = DataStoreState.READY;
      ((ClearcutSession) store.cacheMetrics.metrics.getMetric(MetricRegistry.CACHE_LOAD_TIME)).resume();
      if (onDone != null) {
        onDone.run();
      }
      // Flush pending callbacks.
      store.flushCallbacks();
    }
    // update cache stats
    ClearcutCounter fileStatusCounter =
        (ClearcutCounter) store.metrics.getMetric(MetricRegistry.CACHE_FILE_STATUS);
    {
      // Status 0 is not counted; any other status is mapped to a counter index by
      // CacheStatus.toIndex.
      int item = cr.status;
      if (item != 0) {
        int itemIndex = CacheStatus.toIndex(item);
        i_2 counter = fileStatusCounter.counter;
        if (counter != null) {
          counter.a(itemIndex, 1L);
        }
      }
    }
  }
}
