package com.google.android.apps.gmm.map.internal.store.diskcache;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.cache.proto.model.DiskCacheStats;
import com.google.android.apps.gmm.map.cache.proto.model.LayerStats;
import com.google.android.apps.gmm.map.report.ReportDetails;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.map.report.ReportWrapper;
import com.google.android.apps.gmm.map.cache.proto.model.TileEntry;
import com.google.android.apps.gmm.map.cache.proto.model.TileKey;
import com.google.android.apps.gmm.map.cache.proto.model.TileParams;
import com.google.android.apps.gmm.map.internal.store.TileStatistics;
import com.google.android.apps.gmm.map.util.jni.NativeException;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.MapCacheMetrics;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.t;
import com.google.android.gms.clearcut.u;
import com.google.common.h.c_2;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Sqlite-based disk cache.
 */
public class SqliteDiskCache {

  private static final c_2 LOG = c_2.a("com/google/android/apps/gmm/map/internal/store/"
      + "diskcache/d");

  /**
   * Gets the count of map entries in the cache.
   *
   * @throws SeriesPoint if there was an issue querying the cache
   */
  public final int getCount() throws SeriesPoint {
    try {
      return nativeCache.count();
    } catch (SeriesPoint e) {
      // Stats are reported before the original exception is rethrown.
      handleCacheException(e);
      throw e;
    }
  }

  /** Minimum time between checks of the disk usage */
  private static final long CHECK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);

  /** Time to retry if the initial cache trimming wasn't enough */
  private static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(1);

  /** The native implementation of this class */
  public final SubscriberChain nativeCache;

  /** The root directory that stores the tiles */
  private final File directory;

  /** To capture tile store statistics */
  public final AnalyticsLogger statsProvider;

  /**
   * Whether an ongoing eviction operation is in progress. Must be synchronized on {@code this}.
   */
  public boolean evicting = false;

  /** Executor that will run background tasks for managing the disk cache */
  private final ListeningScheduledExecutorService executor;

  /** Used for timing the various stages of eviction. */
  private final com.google.android.libraries.d.a_2 clock;

  /** Whether {@link #start()} has been called. Must be synchronized on {@code this}. */
  private boolean started = false;

  /**
   * The last value used for getting the clock for checking the database size. Must be synchronized
   * on {@code this}.
   */
  private long lastCheckTime = 0L;

  /**
   * The amount of time that was spent trimming in the current disk trimming iteration.
   * Must be synchronized on {@code this}.
   */
  private long accumulatedTimeMs = 0L;

  private final TileStatistics cacheConfig;

  public static SqliteDiskCache create(File directory, File baseDirectory, AnalyticsLogger logger,
      ListeningScheduledExecutorService executor, com.google.android.libraries.d.a_2 clock,
      TileStatistics cacheConfig) throws SeriesPoint {
    // Both directories must exist or be creatable before the native cache is opened.
    if ((!directory.exists() && !directory.mkdirs())
        || (!baseDirectory.exists() && !baseDirectory.mkdirs())) {
      i_2 openFailures = ((ClearcutEventBuilder) logger.getMetric(
          MapCacheMetrics.diskCacheOpenFailures)).histogram;
      if (openFailures != null) {
        openFailures.a(0L, 1L);
      }
      // A parent with 4096 bytes or less free is logged with a separate error code from other
      // creation failures. A directory with no parent always takes the other code.
      if (directory.getParentFile() != null
          && directory.getParentFile().getFreeSpace() <= 4096) {
        // Disk is full
        i_2 errorCodes = ((ClearcutCounter) logger.getMetric(
            MapCacheMetrics.diskCacheOpenFailureErrorCode)).histogram;
        if (errorCodes != null) {
          errorCodes.a(7949L, 1L);
        }
      } else {
        i_2 errorCodes = ((ClearcutCounter) logger.getMetric(
            MapCacheMetrics.diskCacheOpenFailureErrorCode)).histogram;
        if (errorCodes != null) {
          errorCodes.a(7946L, 1L);
        }
      }
      throw new SeriesPoint("Failed to create sqlite disk cache directory");
    }
    directory.getPath();
    baseDirectory.getPath();
    SqliteDiskCache cache;
    try {
      cache = new SqliteDiskCache(NativeSqliteDiskCacheImpl.open(
          directory, baseDirectory, true), directory, logger, executor, clock,
          cacheConfig);
      // Success records code 0 in the same histogram that open failures use.
      i_2 errorCodes = ((ClearcutCounter) logger.getMetric(
          MapCacheMetrics.diskCacheOpenFailureErrorCode)).histogram;
      if (errorCodes != null) {
        errorCodes.a(0L, 1L);
      }
    } catch (SeriesPoint e) {
      i_2 openFailures = ((ClearcutEventBuilder) logger.getMetric(
          MapCacheMetrics.diskCacheOpenFailures)).histogram;
      if (openFailures != null) {
        openFailures.a(0L, 1L);
      }
      ClearcutCounter errorCodeCounter = (ClearcutCounter) logger.getMetric(
          MapCacheMetrics.diskCacheOpenFailureErrorCode);
      // The native error code is recorded, then the original exception is rethrown.
      int errorCode = e.errorCode;
      i_2 errorCodes = errorCodeCounter.counter;
      if (errorCodes != null) {
        errorCodes.a(errorCode, 1L);
      }
      throw e;
    }
    return cache;
  }

  private SqliteDiskCache(SubscriberChain nativeCache, File directory, AnalyticsLogger logger,
      ListeningScheduledExecutorService executor, com.google.android.libraries.d.a_2 clock,
      TileStatistics cacheConfig) {
    this.nativeCache = nativeCache;
    this.directory = directory;
    this.statsProvider = logger;
    this.executor = executor;
    this.clock = clock;
    this.cacheConfig = cacheConfig;
    // Native options are applied before the instance is handed to any caller.
    nativeCache.setOptions(cacheConfig.getNativeOptions());
  }

  /**
   * Called when startup tasks have been initiated, which lets the cache start its cache trimming
   * work.
   */
  public final synchronized void start() {
    started = true;
  }

  /**
   * Checks whether a particular set of cache parameters is in the cache. Returns false if there is
   * no such entry in the cache.
   *
   * @param key the cache parameters to check
   * @return whether the entry exists
   * @throws SeriesPoint if there was an issue querying the cache
   */
  public final boolean contains(TileKey key) {
    try {
      return nativeCache.contains(key);
    } catch (SeriesPoint e) {
      handleCacheException(e);
      // sneakyThrow never returns. It rethrows the same checked exception without this method
      // declaring it, and the throw only marks the end of the branch for Java.
      throw sneakyThrow(e);
    }
  }

  /**
   * Gets the bytes for a map entry from the cache. If there is no such entry, returns {@code null}.
   *
   * @param key cache key
   * @return the entry, or {@code null} if there is none
   * @throws SeriesPoint if there was an issue querying the cache
   */
  @f.a.a_2
  public final TileEntry getEntry(TileKey key) {
    ClearcutTimingTask diskCacheReadTileTimer = ((ClearcutTimingSession) statsProvider.getMetric(
        MapCacheMetrics.diskCacheReadTileTime)).startTimer();
    try {
      TileEntry result  = nativeCache.getTile(key);
      // Read time is recorded only for hits; misses add no sample.
      if (result != null) {
        t timer = diskCacheReadTileTimer.timer;
        if (timer != null) {
          timer.b.b(h_2.l(timer.c.c).b() - timer.a);
        }
      }
      return result;
    } catch (SeriesPoint e) {
      handleCacheException(e);
      throw sneakyThrow(e);
    }
  }

  /**
   * Inserts or updates the cache with a new or updated map entry.
   *
   * @param params Parameters describing the data
   * @param data Data to be stored
   */
  public final void putEntry(TileParams params, byte[] data) {
    ClearcutTimingTask diskCacheWriteTileTimer = ((ClearcutTimingSession) statsProvider.getMetric(
        MapCacheMetrics.diskCacheWriteTileTime)).startTimer();
    try {
      nativeCache.put(params, data);
      // Every write may start an eviction check, so the recorded write time includes that check.
      // It is recorded only when the put succeeds.
      maybeEvict();
      t timer = diskCacheWriteTileTimer.timer;
      if (timer != null) {
        timer.b.b(h_2.l(timer.c.c).b() - timer.a);
      }
    } catch (SeriesPoint e) {
      handleCacheException(e);
      throw sneakyThrow(e);
    }
  }

  /**
   * Checks the cache to see if a resource is present.
   *
   * @param resourceIdentifier the resource identifier
   * @return whether the resource exists
   * @throws SeriesPoint on internal database error
   */
  public final boolean containsResource(ReportDetails resourceIdentifier) throws SeriesPoint {
    try {
      return nativeCache.containsResource(resourceIdentifier);
    } catch (SeriesPoint e) {
      handleCacheException(e);
      throw e;
    }
  }

  /**
   * Retrieves a resource from the store. Returns null if there is no such resource in the
   * cache.
   *
   * @param resourceIdentifier the Resource Identifier
   * @return the resource, or {@code null}
   * @throws SeriesPoint if there was an issue querying the cache
   */
  @f.a.a_2
  public final ReportWrapper getResource(
      ReportDetails resourceIdentifier) throws SeriesPoint {
    ClearcutTimingTask diskCacheReadResourceTimer = ((ClearcutTimingSession) statsProvider.getMetric(
        MapCacheMetrics.diskCacheReadResourceTime)).startTimer();
    try {
      ReportWrapper result = nativeCache.getResource(resourceIdentifier);
      if (result != null) {
        t timer = diskCacheReadResourceTimer.timer;
        if (timer != null) {
          timer.b.b(h_2.l(timer.c.c).b() - timer.a);
        }
      }
      return result;
    } catch (SeriesPoint e) {
      handleCacheException(e);
      throw e;
    }
  }

  /**
   * Gets metadata about a cache entry. Returns null if the entry is not present.
   *
   * @param resourceIdentifier the Resource Identifier
   * @return metadata for the entry, or {@code null} if no such entry exists in the cache
   * @throws SeriesPoint if there was an issue querying the cache
   */
  @f.a.a_2
  public final ReportStats getEntryInfo(ReportDetails resourceIdentifier)
      throws SeriesPoint {
    try {
      return nativeCache.getResourceInfo(resourceIdentifier);
    } catch (SeriesPoint e) {
      handleCacheException(e);
      throw e;
    }
  }

  /**
   * Deletes empty tile entries and then cleans up the database.
   *
   * @return the number of entries removed from the database
   * @throws SeriesPoint if there was an issue executing statement
   */
  public final int clearAndCount() throws SeriesPoint {
    ClearcutTimingTask diskCacheDeleteEmptyTilesTimer = ((ClearcutTimingSession) statsProvider.getMetric(
        MapCacheMetrics.diskCacheDeleteEmptyTilesTime)).startTimer();
    try {
      int result;
      // The count returned is the number removed here, before cleanUp runs.
      result = nativeCache.deleteEmptyTiles();
      nativeCache.cleanUp();
      return result;
    } catch (SeriesPoint e) {
      handleCacheException(e);
      throw e;
    } finally {
      // Recorded in finally, so failed runs are timed as well.
      t timer = diskCacheDeleteEmptyTilesTimer.timer;
      if (timer != null) {
        timer.b.b(h_2.l(timer.c.c).b() - timer.a);
      }
    }
  }

  /**
   * Increments the counter for the given layer {@code amount} times.
   */
  private static void incrementCounter(
      ClearcutCounter counter, LayerType layer, int amount) {
    int intVal = layer.statsType.value;
    // Adds one sample per unit, so an amount of zero or less adds nothing.
    for (int i = 0; i < amount; ++i) {
      i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(intVal, 1L);
      }
    }
  }

  /**
   * Increments the counter {@code amount} times.
   */
  private static void incrementCounter(
      ClearcutEventBuilder builder, int amount) {
    for (int i = 0; i < amount; ++i) {
      i_2 histogram = builder.histogram;
      if (histogram != null) {
        histogram.a(0L, 1L);
      }
    }
  }

  /**
   * Returns the on-disk size of the cache in bytes, or 0 if it could not be determined.
   *
   * @return the size in bytes.
   */
  public final long getDatabaseSize() {
    try {
      return nativeCache.getDatabaseSize();
    } catch (SeriesPoint e) {
      handleCacheException(e);
      Logger.logMessage("Failed to get database size %s", e);
    }
    // A size of 0 here means "unknown", not an empty database.
    return 0L;
  }

  /**
   * Trims the database down to a certain maximum size, or to a target size if the database is too
   * large. Also frees space by removing expired data from the store.
   *
   * @param size the current database size in bytes, or 0 if UNKNOWN.
   * @param freespace the size budget that the trim fractions are applied to.
   * @return {@code true} if the database is still too large and another trim pass is needed.
   */
  private boolean trimToSize(long size, long freespace) {
    boolean shouldRetry = false;
    long currentLimit = (long) ((double) freespace * cacheConfig.getTrimLimitFraction());
    long targetSize = (long) ((double) freespace * cacheConfig.getTrimTargetFraction());
    if (size > currentLimit) {
      long bytesOverLimit = size - currentLimit;
      // When the database is more than one chunk over the limit, each pass removes at most
      // TRIM_CHUNK_BYTES and asks for another pass. Example: size 10 MiB, limit 7 MiB, target 6
      // MiB gives 3 MiB over, so the target is raised to 9 MiB and a retry follows.
      boolean shouldRetrim =  bytesOverLimit > TRIM_CHUNK_BYTES;
      // Always between 1 and TRIM_CHUNK_BYTES here, because size is above currentLimit, so the
      // expired-data pass below always runs in this branch.
      long timeToSpend = Math.max(Math.min(bytesOverLimit, TRIM_CHUNK_BYTES), 0);
      if (shouldRetrim) {
        targetSize = Math.max(targetSize, size - TRIM_CHUNK_BYTES);
      }
      ClearcutTimingTask diskCacheCompactTimer = ((ClearcutTimingSession) statsProvider.getMetric(
          MapCacheMetrics.diskCacheCompactTime)).startTimer();
      try {
        nativeCache.evictToSize(targetSize);
        if (timeToSpend > 0) {
          ClearcutTimingTask diskCacheDeleteExpiredTilesTimer =
              ((ClearcutTimingSession) statsProvider.getMetric(
                  MapCacheMetrics.diskCacheDeleteExpiredTilesTotalTime)).startTimer();
          nativeCache.deleteExpired(timeToSpend);
          t timer = diskCacheDeleteExpiredTilesTimer.timer;
          if (timer != null) {
            timer.b.b(h_2.l(timer.c.c).b() - timer.a);
          }
        }
        reportStats();
        shouldRetry = shouldRetrim;
      } catch (SeriesPoint e) {
        // A failed trim is reported but not retried: shouldRetry stays false, so the chain ends.
        handleCacheException(e);
      } finally {
        t timer = diskCacheCompactTimer.timer;
        if (timer != null) {
          timer.b.b(h_2.l(timer.c.c).b() - timer.a);
        }
      }
    }
    return shouldRetry;
  }

  /**
   * Runs on the executor to trim the database, and schedules another run if more trimming is
   * needed. Also frees space by removing expired data from the store.
   */
  final void trimInBackground(long size, long freespace) {
    long begin = clock.c();
    // Runs without holding the lock; only the shared counters and flags below are touched under
    // it.
    boolean done = !trimToSize(size, freespace);
    if (!done) {
      try {
        // The size is read again so the next pass works on current numbers. If that read fails,
        // the chain ends so that evicting is cleared and later writes can trigger a new check.
        size = nativeCache.getDatabaseSize();
      } catch (SeriesPoint e) {
        handleCacheException(e);
        Logger.logMessage("Failed to get database size %s", e);
        size = 0L;
        // Stop trimming when the size can't be read.
        done = true;
      }
    }
    long end = clock.c();
    synchronized (SqliteDiskCache.this) {
      // Time adds up across every retry of one trim chain and is recorded once, when the chain
      // ends, then reset.
      accumulatedTimeMs += (end - begin);
      if (done) {
        evicting = false;
        ClearcutTimingEvent compactTotalTime = (ClearcutTimingEvent) statsProvider.getMetric(
            MapCacheMetrics.diskCacheCompactTotalTime);
        long totalTime = accumulatedTimeMs;
        u histogram = compactTotalTime.histogram;
        if (histogram != null) {
          histogram.b(totalTime);
        }
        accumulatedTimeMs = 0L;
      }
    }
    if (!done) {
      final long freespace2 = freespace;
      final long size2 = size;
      // Each retry runs after RETRY_DELAY_MS with the same budget and the freshly read size.
      ListenableScheduledFuture<?> retry = executor.schedule(new Runnable() {
        @Override
        public void run() {
          trimInBackground(size2, freespace2);
        }
      }, RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
      ListeningScheduledExecutorService callbackExecutor = executor;
      ResultFuture<Object> callback = new ResultFuture<>();
      retry.addListener(new bl<>(retry, callback), callbackExecutor);
    }
  }

  /** Size of a trim chunk in bytes */
  private static final int TRIM_CHUNK_BYTES = 1024 * 1024;

  /**
   * Check to see if we should trim the database. If needed, starts the trim in the background.
   */
  final synchronized void maybeEvict() {
    // Does nothing until start() has been called, and nothing while a trim chain is running.
    if (started) {
      if (!evicting) {
        // Checks run at most once per CHECK_INTERVAL_MS. Since lastCheckTime starts at 0, the
        // first call after start() checks right away.
        if ((clock.c() - lastCheckTime) < CHECK_INTERVAL_MS) {
          return; // we checked recently
        }
        lastCheckTime = clock.c();
        // This returns 0 when the size cannot be read, so in that case a trim starts only if the
        // limit is also 0 or less.
        long size = getDatabaseSize();
        // The budget is the space the cache could occupy: free space plus what it already uses.
        // Example: 100 MB free and a 20 MB database give 120 MB.
        long freespace = directory.getFreeSpace() + size;
        long trimLimit = (long) (freespace * cacheConfig.getTrimTriggerFraction());
        long configLimit = cacheConfig.getMaxSizeBytes();
        if (configLimit > 0) {
          // A positive configured maximum caps the trigger; zero or a negative value leaves only
          // the fraction-based limit.
          trimLimit = Math.min(configLimit, trimLimit);
        }
        if (size >= trimLimit) {
          // Set under the lock before handing off, so only one trim chain runs at a time. It is
          // cleared only when trimInBackground finishes the chain.
          evicting = true;
          lastCheckTime = clock.c();
          accumulatedTimeMs = 0;
          final long size2 = size;
          final long trimLimit2 = trimLimit;
          executor.execute(new Runnable() {
            @Override
            public void run() {
              // The trigger limit, not the disk budget, becomes the budget for the trim fractions.
              // Example: trimLimit 50 MB with a limit fraction of 0.9 gives a 45 MB limit.
              trimInBackground(size2, trimLimit2);
            }
          });
        }
      }
    }
  }

  /**
   * Queries statistics from the native cache and reports them.
   */
  private void reportStats() {
    try {
      DiskCacheStats result;
      result = nativeCache.getStats();
      incrementCounter((ClearcutEventBuilder) statsProvider.getMetric(
          MapCacheMetrics.diskCacheResourceReadErrors), result.resourceReadErrors);
      incrementCounter((ClearcutEventBuilder) statsProvider.getMetric(
          MapCacheMetrics.diskCacheResourceWriteErrors), result.resourceWriteErrors);
      incrementCounter((ClearcutEventBuilder) statsProvider.getMetric(
          MapCacheMetrics.diskCacheResourceChecksumMismatch), result.resourceChecksumMismatches);
      // Each optional timing is recorded only when its presence bit in bitField0 is set.
      if ((result.bitField0 & 64) == 64) {
        ClearcutTimingEvent event = (ClearcutTimingEvent) statsProvider.getMetric(
            MapCacheMetrics.diskCacheMinPriorityQueryTime);
        long value = result.minPriorityQueryTime;
        u histogram = event.histogram;
        if (histogram != null) {
          histogram.b(value);
        }
      }
      if ((result.bitField0 & 128) == 128) {
        ClearcutTimingEvent event = (ClearcutTimingEvent) statsProvider.getMetric(
            MapCacheMetrics.diskCacheResourceTableTrimTime);
        long value = result.resourceTableTrimTime;
        u histogram = event.histogram;
        if (histogram != null) {
          histogram.b(value);
        }
      }
      if ((result.bitField0 & 256) == 256) {
        ClearcutTimingEvent event = (ClearcutTimingEvent) statsProvider.getMetric(
            MapCacheMetrics.diskCacheTileTableTrimTime);
        long value = result.tileTableTrimTime;
        u histogram = event.histogram;
        if (histogram != null) {
          histogram.b(value);
        }
      }
      for (LayerStats stats : result.layerStats) {
        // Stats for layer ids with no LayerType are logged and not counted.
        LayerType layer = LayerType.byLayerId.get(stats.layerId);
        if (layer != null) {
          incrementCounter((ClearcutCounter) statsProvider.getMetric(
              MapCacheMetrics.tileStoreTileReadErrors), layer, stats.tileReadErrors);
          incrementCounter((ClearcutCounter) statsProvider.getMetric(
              MapCacheMetrics.tileStoreTileWriteErrors), layer, stats.tileWriteErrors);
          incrementCounter((ClearcutCounter) statsProvider.getMetric(
              MapCacheMetrics.tilesCorruptFromChecksumMismatch), layer, stats.corruptTiles);
          incrementCounter((ClearcutCounter) statsProvider.getMetric(
              MapCacheMetrics.tilesExpiredFromDiskCache), layer, stats.expiredTiles);
        } else {
          Logger.logMessage("Disk cache reported stats for an unknown layer id '%s'", stats.layerId);
        }
      }
    } catch (SeriesPoint e) {
      // Swallow the error.
    }
  }

  /**
   * Reports the cache statistics and logs native errors that signal an invalid argument or an
   * internal failure. Does not throw a new exception.
   */
  final void handleCacheException(SeriesPoint e) {
    // Stats are reported for every failure. Only INVALID_ARGUMENT and INTERNAL native causes are
    // also reported as errors.
    reportStats();
    Throwable cause = e.getCause();
    if (cause instanceof NativeException) {
      NativeException nativeException = (NativeException) cause;
      if (com.google.aa.c.a.a_2.INVALID_ARGUMENT.equals(nativeException.code) ||
          com.google.aa.c.a.a_2.INTERNAL.equals(nativeException.code)) {
        Logger.report(nativeException);
      }
    }
  }

  /** Rethrows the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}
