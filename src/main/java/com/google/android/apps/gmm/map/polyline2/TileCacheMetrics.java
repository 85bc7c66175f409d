/*
 * Tracks map lifecycle and tile-cache timing and reports them as analytics events and trace
 * records. The three timers are fetched once from the AnalyticsLogger; each start method resumes
 * its timers, and each stop method stops or pauses them depending on whether the matching start
 * flag was ever set. Flags raised by onTileLoaded and onTileCreated become two cache-state events
 * in logCacheStates at onStart and onStop. Per-source tile counts are logged at pause and at the
 * first viewport-ready. Every public method is synchronized. disableLogging turns off most
 * reporting, while some trace and recorder calls still run.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.gesture.GestureSession;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.MapCacheMetrics;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.apps.gmm.util.logging.metrics.TileCacheLevels;
import com.google.android.apps.gmm.util.logging.metrics.TileCacheStats;
import com.google.android.apps.gmm.util.logging.metrics.TileSourceMetrics;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.primes.timing.StartupTimings;
import com.google.android.libraries.performance.primes.cu;
import com.google.android.libraries.performance.primes.fh;

public final class TileCacheMetrics implements GestureSession {
    /**
     * tileLoaded and baseLoaded are set for any layer type, and the two base-tile flags only for
     * BASE. None of them is ever cleared. logCacheStates pairs tileLoaded with baseLoaded and
     * baseTileCreated with baseTileReady.
     */
    private boolean tileLoaded = false;
    private boolean baseLoaded = false;
    private boolean baseTileCreated = false;
    private boolean baseTileReady = false;
    /**
     * Once cleared by disableLogging, it is never set again.
     */
    private boolean loggingEnabled = true;
    /**
     * Once true, onViewportChanged ignores all further calls, so the first-viewport state is
     * logged at most once.
     */
    private boolean viewportMoved = false;
    /**
     * Zero means no viewport has been seen yet. The first id is stored without logging anything.
     */
    private long viewportId = 0;
    /**
     * Set by onGestureStarted. It decides which callback onViewportChanged logs.
     */
    private boolean viewportReady = false;
    /**
     * Set at the end of the first onViewportReady. It stops both onViewportReady and
     * onViewportChanged from acting again.
     */
    private boolean finished = false;
    /**
     * Never cleared: after the first start, every later stop call stops its timer instead of
     * pausing it.
     */
    private boolean tileCacheActive = false;
    private boolean tileCacheStarted = false;
    private final AnalyticsLogger metricsFactory;
    @f.meta.RuntimeMarker
    private final ImageLoader recorder;
    private final ClearcutSession tileCacheTimer;
    private final ClearcutSession baseTileCacheTimer;
    private final ClearcutSession viewportTimer;

    public TileCacheMetrics(AnalyticsLogger metricsFactory) { this(metricsFactory, null); }

    public TileCacheMetrics(AnalyticsLogger metricsFactory, @f.meta.RuntimeMarker ImageLoader recorder) {
        this.metricsFactory = metricsFactory;
        this.recorder = recorder;
        // The timers are looked up once and cast to ClearcutSession, so construction fails if the
        // logger returns a different metric type.
        tileCacheTimer = (ClearcutSession)metricsFactory.getMetric(TileCacheStats.tileCacheTime);
        baseTileCacheTimer = (ClearcutSession)metricsFactory.getMetric(TileCacheStats.baseTileCacheTime);
        viewportTimer = (ClearcutSession)metricsFactory.getMetric(PerformanceStats.startupMyLocationControllerResumeToFreshLocationFixTime);
    }

    public final synchronized void onTileLoaded(LayerType type) {
        if (type == LayerType.BASE) {
            baseTileCreated = true;
        }
        tileLoaded = true;
    }

    public final synchronized void onTileCreated(LayerType type) {
        if (type == LayerType.BASE) {
            baseTileReady = true;
        }
        baseLoaded = true;
    }

    public final synchronized void disableLogging() {
        loggingEnabled = false;
    }

    public final synchronized void onStart() {
        // The checkpoint is recorded even when logging is disabled.
        Tracer.checkpoint();
        if (loggingEnabled) {
            logCacheStates();
            Tracer.timeline.record(TileCacheStats.mapStartedEvent);
            ((ClearcutSession)metricsFactory.getMetric(CarActivityMetrics.activityStatusProvider)).resume();
        }
    }

    public final synchronized void onStop() {
        if (loggingEnabled) {
            // Cache states are logged at both start and stop, so a session yields two snapshots.
            // The recorder timings below end regardless of the logging flag.
            logCacheStates();
            Tracer.timeline.record(TileCacheStats.mapStoppedEvent);
            Tracer.logEvent(com.google.common.logging.y.bh);
        }
        Tracer.checkpoint();
        ImageLoader metricsRecorder = recorder;
        if (metricsRecorder != null) {
            metricsRecorder.endTiming(StartupTimings.coldStartupToLastTile);
            recorder.endTiming(StartupTimings.warmStartupToLastTile);
        }
    }

    public final synchronized void onPause() {
        if (loggingEnabled) {
            Tracer.timeline.record(TileCacheStats.mapPausedEvent);
            Tracer.logEvent(com.google.common.logging.y.bg);
            for (int level : TileCacheLevels.values()) {
                // Levels are 1-based: level 3 reads the prefetch counter through getTimerValue and
                // is recorded in bucket 2. A level of 0 throws NullPointerException inside
                // getTimerValue before this point is reached.
                long timerValue = getTimerValue(level);
                ClearcutTimingEvent timingEvent = (ClearcutTimingEvent)metricsFactory.getMetric(TileSourceMetrics.tileSourcesAtPause);
                int zeroBased = level - 1;
                if (level == 0) {
                    throw null;
                }
                long bucket = zeroBased;
                com.google.android.gms.clearcut.q histogram = timingEvent.event;
                // The count is skipped when the timing event has no histogram.
                if (histogram != null) {
                    histogram.b(bucket, timerValue);
                }
            }
            ImageLoader metricsRecorder = recorder;
            if (metricsRecorder != null) {
                metricsRecorder.endTiming(StartupTimings.coldStartupToLastLabel);
                recorder.endTiming(StartupTimings.warmStartupToLastLabel);
                recorder.recordEvent(StartupTimings.startupLabelsDrawn.toString(), null);
            }
        }
        // Recorded even when logging is disabled.
        Tracer.timeline.record(TileCacheStats.pauseCompletedEvent);
    }

    public final synchronized void onDestroy() {
        // Reports to the destroy counter when its builder is present, then cancels any pending
        // stop and pause timeline records.
        com.google.android.gms.clearcut.i_2 destroyCounter = ((ClearcutEventBuilder)metricsFactory.getMetric(TileCacheStats.destroyCount)).builder;
        if (destroyCounter != null) {
            destroyCounter.a(0L, 1L);
        }
        Tracer.timeline.cancel(TileCacheStats.mapStoppedEvent);
        Tracer.timeline.cancel(TileCacheStats.mapPausedEvent);
        ImageLoader metricsRecorder = recorder;
        if (metricsRecorder != null) {
            cu coldStartupToLastTile = StartupTimings.coldStartupToLastTile;
            // Each startup timer is removed from the active set without being ended, unlike onStop
            // and onPause, which call endTiming.
            metricsRecorder.activeTimers.remove(coldStartupToLastTile);
            ImageLoader metricsRecorder1 = recorder;
            cu coldStartupToLastLabel = StartupTimings.coldStartupToLastLabel;
            metricsRecorder1.activeTimers.remove(coldStartupToLastLabel);
            ImageLoader metricsRecorder2 = recorder;
            cu warmStartupToLastTile = StartupTimings.warmStartupToLastTile;
            metricsRecorder2.activeTimers.remove(warmStartupToLastTile);
            ImageLoader metricsRecorder3 = recorder;
            cu warmStartupToLastLabel = StartupTimings.warmStartupToLastLabel;
            metricsRecorder3.activeTimers.remove(warmStartupToLastLabel);
        }
    }

    public final synchronized void onBaseTileCacheStart() {
        tileCacheActive = true;
        // Both the overall and the base timers are resumed together. Each one is stopped or paused
        // later by its own stop method.
        tileCacheTimer.resume();
        baseTileCacheTimer.resume();
    }

    public final synchronized void onViewportTileCacheStart() {
        tileCacheStarted = true;
        viewportTimer.resume();
    }

    public final synchronized void onTileCacheStop() {
        // Stops the timer if onBaseTileCacheStart ever ran; otherwise it only pauses it.
        if (tileCacheActive) {
            tileCacheTimer.stop();
        } else {
            tileCacheTimer.pause();
        }
    }

    public final synchronized void onViewportTileCacheStop() {
        // Depends on onViewportTileCacheStart, the same way onTileCacheStop depends on the base
        // start.
        if (tileCacheStarted) {
            viewportTimer.stop();
        } else {
            viewportTimer.pause();
        }
    }

    public final synchronized void onBaseTileCacheStop() {
        Tracer.checkpoint();
        if (tileCacheActive) {
            baseTileCacheTimer.stop();
        } else {
            baseTileCacheTimer.pause();
        }
    }

    public final synchronized void onViewportChanged(long newId) {
        // Example: a first call with id 7 stores 7; another call with 7 does nothing; a call with
        // 9 logs one event, stores 9 and sets viewportMoved, after which later calls do nothing.
        // ViewportStateLoggerOne is used if a gesture started before the change, otherwise
        // ViewportStateLoggerTwo.
        if (!finished && !viewportMoved) {
            if (viewportId != 0) {
                if (viewportId != newId) {
                    if (viewportReady) {
                        metricsFactory.logEvent(EventTag.FIRST_VIEWPORT_STATE, new ViewportStateLoggerOne());
                    } else {
                        metricsFactory.logEvent(EventTag.FIRST_VIEWPORT_STATE, new ViewportStateLoggerTwo());
                    }
                    viewportId = newId;
                    viewportMoved = true;
                }
            } else {
                viewportId = newId;
            }
        }
    }

    @Override
    public final synchronized void onGestureStarted() {
        viewportReady = true;
    }

    public final synchronized void onViewportReady() {
        if (!finished) {
            ImageLoader metricsRecorder = recorder;
            if (metricsRecorder != null) {
                fh coldTile = metricsRecorder.startupSignal;
                // The runnable is taken out with getAndSet(null) before it runs, so a later call
                // finds null and runs nothing.
                synchronized (coldTile.b) {
                    coldTile.a = true;
                    Runnable postInit = coldTile.b.getAndSet(null);
                    if (postInit != null) {
                        postInit.run();
                    }
                }
            }
            if (loggingEnabled) {
                Tracer.timeline.record(TileCacheStats.viewportReadyEvent);
                Tracer.logEvent(com.google.common.logging.y.aZ);
                for (int level : TileCacheLevels.values()) {
                    long timerValue = getTimerValue(level);
                    ClearcutTimingEvent timingEvent = (ClearcutTimingEvent)metricsFactory.getMetric(TileSourceMetrics.tileSourcesAtViewportReady);
                    int zeroBased = level - 1;
                    if (level == 0) {
                        throw null;
                    }
                    long bucket = zeroBased;
                    com.google.android.gms.clearcut.q histogram = timingEvent.event;
                    if (histogram != null) {
                        histogram.b(bucket, timerValue);
                    }
                }
            } else {
                // With logging disabled, the pending viewport-ready timeline entry is cancelled
                // instead of recorded.
                Tracer.timeline.cancel(TileCacheStats.viewportReadyEvent);
            }
            // Set whether or not logging is enabled, so this method takes effect only once.
            finished = true;
        }
    }

    private final void logCacheStates() {
        // Each state starts at the first value. If the first flag of its pair is set, it becomes
        // the middle value, or the last value when the second flag is also set. The second flag
        // alone leaves the first value.
        int tileState;
        int baseState;
        tileState = com.google.common.logging.b.ab.a;
        if (tileLoaded) {
            if (baseLoaded) {
                tileState = com.google.common.logging.b.ab.c;
            } else {
                tileState = com.google.common.logging.b.ab.b;
            }
        }
        WidthSetter tileSetter = new WidthSetter(tileState);
        AnalyticsLogger metricsFactory = this.metricsFactory;
        EventTag eventTag = EventTag.TILE_CACHE_STATE;
        metricsFactory.logEvent(eventTag, tileSetter);
        baseState = com.google.common.logging.b.ab.a;
        if (baseTileCreated) {
            if (baseTileReady) {
                baseState = com.google.common.logging.b.ab.c;
            } else {
                baseState = com.google.common.logging.b.ab.b;
            }
        }
        DirectionSetter baseSetter = new DirectionSetter(baseState);
        AnalyticsLogger metricsFactory2 = this.metricsFactory;
        EventTag eventTag2 = EventTag.BASE_TILE_CACHE_STATE;
        metricsFactory2.logEvent(eventTag2, baseSetter);
    }

    private final long getTimerValue(int level) {
        // Every counter is queried with the BASE ordinal. A missing counter gives 0, and levels
        // above 6 or below 1 other than 0 fall to the default of 0.
        int baseLevel = LayerType.BASE.ordinal();
        int index = level - 1;
        if (level == 0) {
            throw null;
        }
        long count;
        switch (index) {
            // Example: level 1 maps to index 0 and reads the memory-cache counter, while level 6
            // maps to index 5 and reads the disk-expiry counter.
            case 0: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter)metricsFactory.getMetric(TileSourceMetrics.tilesFromMemoryCache)).counter;
                count = counter != null ? counter.a(baseLevel) : 0L;
                break;
            }
            case 1: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter)metricsFactory.getMetric(TileSourceMetrics.tilesFromDiskCache)).counter;
                count = counter != null ? counter.a(baseLevel) : 0L;
                break;
            }
            case 2: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter)metricsFactory.getMetric(TileSourceMetrics.tilesFromPrefetch)).counter;
                count = counter != null ? counter.a(baseLevel) : 0L;
                break;
            }
            case 3: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter)metricsFactory.getMetric(TileSourceMetrics.tilesFromNetwork)).counter;
                count = counter != null ? counter.a(baseLevel) : 0L;
                break;
            }
            case 4: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter)metricsFactory.getMetric(TileSourceMetrics.tilesFromOfflineCache)).counter;
                count = counter != null ? counter.a(baseLevel) : 0L;
                break;
            }
            case 5: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter)metricsFactory.getMetric(MapCacheMetrics.tilesExpiredFromDiskCache)).counter;
                count = counter != null ? counter.a(baseLevel) : 0L;
                break;
            }
            default:
                count = 0L;
                break;
        }
        return count;
    }
}
