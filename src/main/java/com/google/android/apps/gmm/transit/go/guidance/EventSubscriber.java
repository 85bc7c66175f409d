/*
 * Dispatches bus events to a TransitTracker by the kind number fixed at construction. Kind 0 stops
 * tracking, kind 1 tracks location availability, and kind 2 applies a logged diff and rebuilds the
 * trip. The tracker's locationSeen, unavailableSince, clock and stateStore fields are read and
 * written here directly. Long.MIN_VALUE in unavailableSince means no outage is being timed. Any
 * other kind throws when an event arrives.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.location.updates.LocationStateEvent;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.replay.events.EventDecodeException;
import com.google.android.apps.gmm.replay.events.LoggedObjectDiffEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.StatusEvent;

import org.joda.time.Duration;

/**
 * Dispatches subscribed events to a TransitTracker.
 */
public final class EventSubscriber<T> extends TypedEvent<T> {
  /**
   * Chooses the branch taken in onEvent for every event this instance receives.
   */
  private final int kind;

  EventSubscriber(int kind, Class<?> klass, T delegate, ThreadType check) {
    super(klass, delegate, check);
    this.kind = kind;
  }

  @Override
  public final void onEvent(Object event) {
    switch (kind) {
      case 0:
        ((TransitTracker) target).endTracking(StatusEvent.STOPPED);
        break;
      case 1:
        {
          TransitTracker tracker = (TransitTracker) target;
          // An outage is timed only after location has been seen once. Only the first unavailable
          // event of a run stores the time and calls onLocationUnavailable; repeats are ignored
          // until location returns.
          if (((LocationStateEvent) event).unavailable) {
            // Remember when the location became unavailable.
            if (tracker.locationSeen && tracker.unavailableSince == Long.MIN_VALUE) {
              tracker.unavailableSince = tracker.clock.currentTimeMillis();
              tracker.onLocationUnavailable();
            }
            break;
          }
          // The logged duration is now minus the stored start; e.g. unavailable at 10000 ms and
          // back at 13500 ms logs 3500 ms. With no stored start it logs null.
          tracker.unavailabilityLogger.logUnavailableDuration(
              tracker.unavailableSince != Long.MIN_VALUE
                  ? Duration.millis(tracker.clock.currentTimeMillis() - tracker.unavailableSince)
                  : null);
          // Resetting to the sentinel lets the next outage start a new timing; the current route
          // state is then republished.
          tracker.unavailableSince = Long.MIN_VALUE;
          tracker.locationSeen = true;
          RouteState state = tracker.stateStore.routeState.get();
          tracker.publishState(state, state.summary());
          break;
        }
      case 2:
        {
          TransitTracker tracker = (TransitTracker) target;
          LoggedObjectDiffEvent diffEvent = (LoggedObjectDiffEvent) event;
          // Only diffs for this message name are applied; events for other messages fall through
          // to the break.
          if (diffEvent.getMessageName().equals("gmm.triptracker.update.DirectionsStorageItem")) {
            byte[] bytes;
            try {
              bytes = tracker.diffDecoder.applyDiff(
                  diffEvent.messageName, diffEvent.getEncodedDiffBytes(), diffEvent.getSequenceNo());
            } catch (EventDecodeException e) {
              // A diff that fails to decode is dropped, and the tracker's trip is left as it was.
              break;
            }
            Trip trip = (Trip) TransitTracker.parseTrip(bytes);
            // A null parse result is skipped rather than passed to updateTrip.
            if (trip != null) {
              tracker.updateTrip(trip);
            }
          }
          break;
        }
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
