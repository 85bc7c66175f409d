/*
 * Routes each event to one of two handlers picked by the mode given at construction, both working
 * on the IndoorLocationFilter reached through the payload's owner field. Mode 0 takes user
 * location events. Turning active clears the filter's batches, location lists and counters.
 * Turning inactive reports those counters, large raw-to-adjusted moves bucketed by accuracy, and
 * the indoor, outdoor and no-candidate counts, then passes the input and output lists to the
 * smoother. Mode 1 takes tracking events and records active or inactive. The counters are only
 * read here, so whatever they hold at deactivation is reported and stays until the next activation
 * clears it.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.base.events.UserLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mylocation.events.LocationTrackingEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.logging.StatsKeys;
import com.google.android.gms.clearcut.i_2;

import java.util.List;

/**
 * Generic event subscriber to record event statistics.
 * @param <T> the type of object on which to invoke the handlers
 */
public final class ClearcutLoggingSubscriber<T> extends TypedEvent<T> {
  /**
   * Selects the handler: 0 expects a UserLocationEvent and 1 a LocationTrackingEvent; any other
   * value is accepted here but makes every onEvent call throw.
   */
  private final int mode;
  
  ClearcutLoggingSubscriber(int mode, Class<?> type, T object, ThreadType thread) {
    super(type, object, thread);
    this.mode = mode;
  }
  
  /**
   * Records event statistics.
   * @param event the event to process
   */
  @Override
  public final void onEvent(Object event) {
    switch (this.mode) {
    case 0: {
      // Both casts throw ClassCastException if the payload or the event does not match mode 0's
      // types.
      LocationEventSubscriber2 eventSubscriber = (LocationEventSubscriber2) this.payload;
      UserLocationEvent userEvent = (UserLocationEvent) event;
      IndoorLocationFilter filter = eventSubscriber.owner;
      // The active flag is stored before branching, so it changes even when the smoother is
      // missing and nothing is logged.
      filter.active = userEvent.active;
      // Activation only resets state and leaves through the break, so reporting happens only on
      // events whose active flag is false.
      if (filter.active) {
        // Reset all collected data and counters.
        filter.rawBatch.clear();
        // Because reporting never clears these, this reset is what keeps one deactivation's
        // figures out of the next report.
        filter.adjustedBatch.clear();
        filter.inputLocations.clear();
        filter.outputLocations.clear();
        filter.indoorCount = 0;
        filter.outdoorCount = 0;
        filter.noCandidateCount = 0;
        filter.noSignalCount = 0;
        filter.noRoadCount = 0;
        filter.freeCount = 0;
        filter.lockCount = 0;
        filter.unmatchedCount = 0;
        filter.snapCount = 0;
        filter.snapFailCount = 0;
        filter.snappedCount = 0;
        filter.adjustedCount = 0;
        break;
      }
      // With no smoother, deactivation logs nothing at all; the later blocks read the smoother
      // again from the same owner and rely on this check.
      LocationPairMerger recorder = filter.smoother;
      if (recorder != null) {
        // Counts are copied to locals and the loops count the copies down, so the filter's fields
        // are left untouched; for example a noSignalCount of 3 adds three single increments under
        // one code.
        int noSignalCount = filter.noSignalCount;
        int noRoadCount = filter.noRoadCount;
        int freeCount = filter.freeCount;
        int lockCount = filter.lockCount;
        int unmatchedCount = filter.unmatchedCount;
        int snapCount = filter.snapCount;
        int snapFailCount = filter.snapFailCount;
        int snappedCount = filter.snappedCount;
        int adjustedCount = filter.adjustedCount;
        // Without settings the nine filter counters are skipped, but the blocks below still run
        // under their own checks.
        if (recorder.settings != null) {
          IntLogEvent filterEvent = StatsKeys.FILTER_EVENTS;
          // Each loop fetches the FILTER_EVENTS counter again for every increment and uses one
          // fixed code per counter; the reassignment of filterEvent before each loop keeps the
          // same key.
          while (noSignalCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(7);
            i_2 histogram = counter.counter;
            // A counter without an inner counter object silently drops the increment, but the loop
            // still runs down to zero.
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            noSignalCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (noRoadCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(6);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            noRoadCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (freeCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(5);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            freeCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (lockCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(4);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            lockCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (unmatchedCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(3);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            unmatchedCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (snapCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(1);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            snapCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (snapFailCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(2);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            snapFailCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (snappedCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(8);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            snappedCount--;
          }
          filterEvent = StatsKeys.FILTER_EVENTS;
          while (adjustedCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder.settings.get(filterEvent);
            int code = StateConstants.toZeroBased(9);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            adjustedCount--;
          }
        }
        IndoorLocationFilter filter2 = eventSubscriber.owner;
        LocationPairMerger recorder2 = filter2.smoother;
        List<LocationFix> locations = filter2.rawBatch;
        List<LocationFix> outputLocations = filter2.adjustedBatch;
        if (recorder2.settings != null) {
          // The same raw and adjusted lists are logged twice, once under the merge start and end
          // keys and once under the match start and end keys.
          recorder2.merger.logDistances(locations, StatsKeys.MERGE_START_EVENTS, outputLocations, StatsKeys.MERGE_END_EVENTS);
          recorder2.merger.logDistances(locations, StatsKeys.MATCH_EVENTS, outputLocations, StatsKeys.MATCH_END_EVENTS);
          LocationMerger merger = recorder2.merger;
          IntLogEvent sampleEvent = StatsKeys.DISTANCE_EVENTS;
          // Any exception in the pairwise pass is logged and swallowed, so the location counts and
          // list logging after it still run.
          try {
            // Pairs are formed by index only when both batches have the same size; otherwise this
            // pass logs nothing.
            if (locations.size() == outputLocations.size()) {
              int idx = 0;
              while (idx < locations.size()) {
                LocationFix rawFix = locations.get(idx);
                // Only pairs whose raw fix lies at least 10.0 from its adjusted fix and carries an
                // accuracy are bucketed.
                if (LocationMerger.distance(rawFix, outputLocations.get(idx)) >= 10.0
                    && rawFix.hasAccuracy()) {
                  ClearcutCounter counter = (ClearcutCounter) merger.analytics.get(sampleEvent);
                  float accuracy = rawFix.getAccuracy();
                  // Accuracy falls into the first bucket whose upper bound it is below, and 500 or
                  // more goes to the last: 12.0 fails 5 and 10 but is below 15, giving code(3);
                  // 450.0 gives code(11); 600.0 gives code(12).
                  int code = (accuracy < 5.0F) ? AccuracyCodes.code(1) :
                  ((accuracy < 10.0F) ? AccuracyCodes.code(2) :
                    ((accuracy < 15.0F) ? AccuracyCodes.code(3) :
                      ((accuracy < 20.0F) ? AccuracyCodes.code(4) :
                        ((accuracy < 30.0F) ? AccuracyCodes.code(5) :
                          ((accuracy < 50.0F) ? AccuracyCodes.code(6) :
                            ((accuracy < 100.0F) ? AccuracyCodes.code(7) :
                              ((accuracy < 200.0F) ? AccuracyCodes.code(8) :
                                ((accuracy < 300.0F) ? AccuracyCodes.code(9) :
                                  ((accuracy < 400.0F) ? AccuracyCodes.code(10) :
                                    ((accuracy < 500.0F) ? AccuracyCodes.code(11) : AccuracyCodes.code(12))
                                   )
                                 )
                               )
                             )
                           )
                         )
                       )
                     )
                   );
                  i_2 histogram = counter.counter;
                  if (histogram != null) {
                    histogram.a(code, 1L);
                  }
                }
                idx++;
              }
            }
          }
          catch (Exception e) {
            Logger.logException(e);
          }
        }
        IndoorLocationFilter filter3 = eventSubscriber.owner;
        LocationPairMerger recorder4 = filter3.smoother;
        int indoorCount = filter3.indoorCount;
        int outdoorCount = filter3.outdoorCount;
        int noCandidateCount = filter3.noCandidateCount;
        // Indoor, outdoor and no-candidate counts go to LOCATION_EVENTS, one increment per count,
        // again from local copies.
        if (recorder4.settings != null) {
          IntLogEvent locationEvent = StatsKeys.LOCATION_EVENTS;
          while (indoorCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder4.settings.get(locationEvent);
            int code = CountCodes.code(1);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            indoorCount--;
          }
          locationEvent = StatsKeys.LOCATION_EVENTS;
          while (outdoorCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder4.settings.get(locationEvent);
            int code = CountCodes.code(2);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            outdoorCount--;
          }
          locationEvent = StatsKeys.LOCATION_EVENTS;
          while (noCandidateCount > 0) {
            ClearcutCounter counter = (ClearcutCounter) recorder4.settings.get(locationEvent);
            int code = CountCodes.code(3);
            i_2 histogram = counter.counter;
            if (histogram != null) {
              histogram.a(code, 1L);
            }
            noCandidateCount--;
          }
        }
        IndoorLocationFilter filter4 = eventSubscriber.owner;
        // Runs with no settings check, handing the filter's input and output location lists to the
        // smoother after all counters are reported.
        filter4.smoother.logLocationLists(filter4.inputLocations, filter4.outputLocations);
      }
      break;
    }
    case 1: {
      LocationEventSubscriber2 eventSubscriber = (LocationEventSubscriber2) this.payload;
      LocationTrackingEvent trackingEvent = (LocationTrackingEvent) event;
      IndoorLocationFilter filter = eventSubscriber.owner;
      // The tracking flag is stored on the filter before logging, whether or not settings exist.
      filter.tracking = trackingEvent.tracking;
      LocationPairMerger recorder = filter.smoother;
      boolean tracking = filter.tracking;
      AnalyticsLogger settings = recorder.settings;
      if (settings != null) {
        // Exactly one TRACKING_EVENTS increment is recorded per event: ACTIVE when tracking,
        // INACTIVE otherwise; the break skips the inactive branch.
        if (tracking) {
          ClearcutCounter counter = (ClearcutCounter) settings.get(StatsKeys.TRACKING_EVENTS);
          int code = TrackingState.code(TrackingState.ACTIVE);
          i_2 histogram = counter.counter;
          if (histogram != null) {
            histogram.a(code, 1L);
          }
          break;
        }
        ClearcutCounter counter = (ClearcutCounter) settings.get(StatsKeys.TRACKING_EVENTS);
        int code = TrackingState.code(TrackingState.INACTIVE);
        i_2 histogram = counter.counter;
        if (histogram != null) {
          histogram.a(code, 1L);
        }
      }
      break;
    }
    default:
      // Any mode other than 0 or 1 fails here when an event arrives, not at construction.
      throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
