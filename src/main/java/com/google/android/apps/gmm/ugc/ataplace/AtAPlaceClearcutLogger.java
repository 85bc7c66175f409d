/*
 * Records status codes as Clearcut metrics. Each increment method looks up its metric in the
 * AnalyticsLogger, converts the raw status code with a level-mapping helper, and adds one to that
 * bucket of the metric's integer histogram. incrementPlaceUpdateApiStatus also times the interval
 * from a status equal to ZoomJankLevel.ONE to a later status equal to ZoomJankLevel.TWO. It keeps
 * the start time in a TimestampHolder, which is read lazily from a ClientNotificationObjectStore
 * and then cached in cachedEvent. As a StatusCallback, the class counts sync-completed results in
 * onResult the same way.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.model.TimestampHolder;
import com.google.android.apps.gmm.ugc.clientnotification.api.StatusCallback;
import com.google.android.apps.gmm.ugc.clientnotification.store.ClientNotificationObjectStore;
import com.google.android.apps.gmm.ugc.clientnotification.store.ClientNotificationStoreProvider;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.FrameDropLevel;
import com.google.android.apps.gmm.util.metrics.FrameRateLevel;
import com.google.android.apps.gmm.util.metrics.PanJankLevel;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.ScrollJankLevel;
import com.google.android.apps.gmm.util.metrics.TouchLatencyLevel;
import com.google.android.apps.gmm.util.metrics.ZoomJankLevel;
import com.google.android.gms.clearcut.IntegerHistogram;
import com.google.android.gms.clearcut.LongHistogram;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;

import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/** Logger for Be The First At A Place. */
public final class AtAPlaceClearcutLogger implements StatusCallback {
  /**
   * Source of every metric object. Each method casts what get returns to ClearcutCounter or
   * ClearcutTimingEvent, so the metric registered under each key must have that type or a
   * ClassCastException follows.
   */
  public final AnalyticsLogger clearcutProvider;
  /**
   * Store under the key be_the_first_clearcut that holds the TimestampHolder. It is read only in
   * incrementPlaceUpdateApiStatus, and only while cachedEvent is absent.
   */
  public final ClientNotificationObjectStore<TimestampHolder> eventStore;
  private final Clock clock;

  /**
   * In-memory holder for the timing start. It stays absent until the first
   * incrementPlaceUpdateApiStatus call fills it, and after that the class no longer reads the
   * store. Later timestamp changes are made on this cached holder object.
   */
  public Optional<TimestampHolder> cachedEvent =
      (Optional<TimestampHolder>) (Optional) Optional.absent();

  @Inject
  public AtAPlaceClearcutLogger(
      AnalyticsLogger clearcutProvider, Clock clock, ClientNotificationStoreProvider storeProvider) {
    this.clearcutProvider = clearcutProvider;
    this.clock = clock;

    // The store is built here from the provider's context, executor and storage rather than
    // injected, so each logger constructs its own store object for this key.
    eventStore =
        new ClientNotificationObjectStore<TimestampHolder>(
            storeProvider.context,
            storeProvider.executor,
            storeProvider.storage,
            "be_the_first_clearcut",
            TimestampHolder.class,
            null);
  }

  /** Increments the nearby alert status counter for the given status code. */
  public final void incrementNearbyAlertStatus(int nearbyStatusCode) {
    AnalyticsLogger analyticsLogger = clearcutProvider;
    PhotoAndPlaceMetrics photoAndPlaceMetrics = PhotoAndPlaceMetrics.beTheFirstNearbyAlertStatus;
    
    // The cast assumes this metric is a counter. Its histogram may be null, and then the event is
    // simply not counted.
    ClearcutCounter counter = (ClearcutCounter)analyticsLogger.get(photoAndPlaceMetrics);
    // ScrollJankLevel.toJankLevel turns the raw code into the bucket index that is incremented;
    // the other methods do the same with their own helper.
    int nearbyAlertStatus = ScrollJankLevel.toJankLevel(nearbyStatusCode);
    IntegerHistogram histogram = counter.counter;
    if (histogram != null) {
      histogram.increment(nearbyAlertStatus, 1L);
    }
  }

  /** Increments the place update status counter for the given status code. */
  public final void incrementPlaceUpdateStatus(int placeUpdateStatusCode) {
    AnalyticsLogger analyticsLogger = clearcutProvider;
    PhotoAndPlaceMetrics photoAndPlaceMetrics = PhotoAndPlaceMetrics.beTheFirstPlaceUpdateStatus;
    
    ClearcutCounter counter = (ClearcutCounter)analyticsLogger.get(photoAndPlaceMetrics);
    int placeUpdateStatus = PanJankLevel.toJankLevel(placeUpdateStatusCode);
    IntegerHistogram histogram = counter.counter;
    if (histogram != null) {
      histogram.increment(placeUpdateStatus, 1L);
    }
  }
  
  /** Increments the dwell status counter for the given status code. */
  public final void incrementDwellStatus(int dwellStatusCode) {
    AnalyticsLogger analyticsLogger = clearcutProvider;
    PhotoAndPlaceMetrics photoAndPlaceMetrics = PhotoAndPlaceMetrics.beTheFirstDwellStatus;
    
    ClearcutCounter counter = (ClearcutCounter)analyticsLogger.get(photoAndPlaceMetrics);
    int dwellStatus = TouchLatencyLevel.toLatencyLevel(dwellStatusCode);
    IntegerHistogram histogram = counter.counter;
    if (histogram != null) {
      histogram.increment(dwellStatus, 1L);
    }
  }
  
  /** Increments the details fetch status counter for the given status code. */
  public final void incrementDetailsFetchStatus(int detailsFetchStatusCode) {
    AnalyticsLogger analyticsLogger = clearcutProvider;
    PhotoAndPlaceMetrics photoAndPlaceMetrics = PhotoAndPlaceMetrics.atAPlaceDetailsFetchStatus;
    
    ClearcutCounter counter = (ClearcutCounter)analyticsLogger.get(photoAndPlaceMetrics);
    int detailsFetchStatus = FrameDropLevel.toDropLevel(detailsFetchStatusCode);
    IntegerHistogram histogram = counter.counter;
    if (histogram != null) {
      histogram.increment(detailsFetchStatus, 1L);
    }
  }
  
  /**
   * Increments the place update API status counter and records the time elapsed since the
   * stored start timestamp.
   */
  public final void incrementPlaceUpdateApiStatus(int placeUpdateApiStatusCode) {
    AnalyticsLogger analyticsLogger = clearcutProvider;
    PhotoAndPlaceMetrics photoAndPlaceMetrics = PhotoAndPlaceMetrics.beTheFirstPlaceUpdateApiStatus;
    
    ClearcutCounter counter = (ClearcutCounter)analyticsLogger.get(photoAndPlaceMetrics);
    int placeUpdateApiStatus = ZoomJankLevel.toJankLevel(placeUpdateApiStatusCode);
    IntegerHistogram histogram = counter.counter;
    if (histogram != null) {
      histogram.increment(placeUpdateApiStatus, 1L);
    }
    
    // The clock is read once, up front, so the same instant serves both as the end of a timed
    // interval and as a new start time.
    long nowMs = clock.currentTimeMillis();
    // Lazy load on the first call: the holder is taken from the store, or a fresh empty holder is
    // used when the store returns null.
    if (!cachedEvent.isPresent()) {
      TimestampHolder timestamp = this.eventStore.get();
      if (timestamp == null) {
        timestamp = new TimestampHolder();
      }
      if (timestamp == null) {
        throw new NullPointerException();
      }
      cachedEvent = Optional.<TimestampHolder>of(timestamp);
    }
    TimestampHolder timestamp = cachedEvent.get();
    // Only a TWO status closes an interval, and only when an earlier ONE status left a start time
    // in the holder.
    if (placeUpdateApiStatusCode == ZoomJankLevel.TWO) {
      if (timestamp.optionalTimestamp.isPresent()) {
        analyticsLogger = clearcutProvider;
        photoAndPlaceMetrics = PhotoAndPlaceMetrics.beTheFirstPlaceUpdateApiTimeSeconds;
        
        ClearcutTimingEvent timingEvent = (ClearcutTimingEvent)analyticsLogger.get(photoAndPlaceMetrics);
        // Whole seconds, truncated. Example: a start at 10,000 ms and now at 72,500 ms gives
        // 62,500 ms, which is logged as 62.
        long elapsedTimeSeconds =
            TimeUnit.MILLISECONDS.toSeconds(nowMs - timestamp.optionalTimestamp.get().longValue());
        
        LongHistogram timingHistogram = timingEvent.histogram;
        if (timingHistogram != null) {
          timingHistogram.increment(elapsedTimeSeconds);
        }
      }
    }
    
    // Every call resets the interval. ONE records now as the start, and any other code, including
    // a TWO that was just timed, clears it. So one ONE can be timed by at most one following TWO,
    // and repeated ONEs keep only the latest start.
    if (placeUpdateApiStatusCode == ZoomJankLevel.ONE) {
      timestamp.optionalTimestamp = com.google.common.base.Optional.of(Long.valueOf(nowMs));
    } else {
      timestamp.optionalTimestamp = (com.google.common.base.Optional) Optional.absent();
    }
  }
  
  @Override
  public final void onResult(int status) {
    AnalyticsLogger analyticsLogger = clearcutProvider;
    PhotoAndPlaceMetrics photoAndPlaceMetrics = PhotoAndPlaceMetrics.atAPlacePersonalPlacesFirstSyncCompletedStatus;
    
    ClearcutCounter counter = (ClearcutCounter)analyticsLogger.get(photoAndPlaceMetrics);
    int syncCompletedStatus = FrameRateLevel.toFrameRateLevel(status);
    IntegerHistogram histogram = counter.counter;
    if (histogram != null) {
      histogram.increment(syncCompletedStatus, 1L);
    }
  }
}
