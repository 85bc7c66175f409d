/*
 * Keeps one persisted TransitEventState holding an optional overall timestamp (presence bit 1) and
 * an optional StationEvent (bit 2). The StationEvent has its own timestamp (bit 1) and station
 * name (bit 2). Every public method is synchronized and first calls loadEvent, so the cached state
 * is filled before use. recordTimestamp and recordEvent rebuild the state from the cached copy,
 * replace the cache and store it. isForStation, isExpired and shouldNotify only read the cache.
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.proto.StationEvent;
import com.google.android.apps.gmm.transit.proto.StationEventBuilder;
import com.google.android.apps.gmm.transit.proto.TransitEventState;
import com.google.android.apps.gmm.transit.proto.TransitEventStateBuilder;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ClientSettings;

import java.util.concurrent.TimeUnit;

/** Tracks transit events. */
public class TransitEventTracker {

  private final ClockProvider eventLogger;
  private TransitEventState event;
  private final ServerParameters configProvider;
  private final Clock clock;

  @f.b.a_2
  public TransitEventTracker(ClockProvider eventLogger,
      ServerParameters configProvider,
      Clock clock) {
    this.eventLogger = eventLogger;
    this.configProvider = configProvider;
    this.clock = clock;
  }

  /**
   * Reads the stored state only while event is null. A missing value becomes the default instance,
   * so the bit checks below never see null.
   */
  private final synchronized void loadEvent() {
    ThreadType.UI_THREAD.verifyThread(false);
    if (event == null) {
      TransitEventState eventBuffer = (TransitEventState) eventLogger.load(
          EventType.TRANSIT_EVENT_TRACKER, "0",
          (dp) TransitEventState.DEFAULT_INSTANCE
              .a(br.d, null));
      eventBuffer = eventBuffer == null ? TransitEventState.DEFAULT_INSTANCE : eventBuffer;
      if (eventBuffer == null) {
        throw new NullPointerException();
      }
      event = eventBuffer;
    }
  }

  /** Records the given timestamp. */
  public final synchronized void recordTimestamp(long timestamp) {
    loadEvent();
    TransitEventState eventCopy = event;
    TransitEventStateBuilder builder = (TransitEventStateBuilder) eventCopy.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, eventCopy);
    builder.G();
    TransitEventState eventLocal = (TransitEventState) builder.b_3;
    // Sets only the overall timestamp and its bit; any station event already held is carried over
    // from the copied state.
    eventLocal.presenceBits |= 1;
    eventLocal.timestamp = timestamp;
    event = (TransitEventState) builder.L();
    eventLogger.store(EventType.TRANSIT_EVENT_TRACKER, "5", event);
  }

  /** Records the name of a station together with its timestamp. */
  public final synchronized void recordEvent(String stationName, long timestamp) {
    loadEvent();
    TransitEventState eventCopy = event;
    TransitEventStateBuilder outBuilder = (TransitEventStateBuilder) eventCopy.a(br.e, null);
    outBuilder.G();
    bk instance = outBuilder.b_3;
    ds.a.a(instance.getClass()).b(instance, eventCopy);
    // A new StationEvent is built from scratch, so it replaces any earlier one rather than merging
    // with it. The overall timestamp set by recordTimestamp is carried over.
    StationEventBuilder builder = (StationEventBuilder) StationEvent.DEFAULT_INSTANCE
        .a(br.e, null);
    builder.G();
    StationEvent buildEvent = (StationEvent) builder.b_3;
    buildEvent.presenceBits |= 1;
    buildEvent.timestamp = timestamp;
    builder.G();
    StationEvent buildEventLocal = (StationEvent) builder.b_3;
    // A null name throws here, before event is reassigned or anything is stored, so the cached
    // state stays as it was.
    if (stationName == null) {
      throw new NullPointerException();
    }
    buildEventLocal.presenceBits |= 2;
    buildEventLocal.stationName = stationName;
    outBuilder.G();
    TransitEventState eventLocal = (TransitEventState) outBuilder.b_3;
    eventLocal.stationEvent = (StationEvent) builder.L();
    eventLocal.presenceBits |= 2;
    event = (TransitEventState) outBuilder.L();
    eventLogger.store(EventType.TRANSIT_EVENT_TRACKER, "5",
        event);
  }

  /** @return Whether the recorded station event is for the given station. */
  public final synchronized boolean isForStation(String stationName) {
    loadEvent();
    TransitEventState eventCopy = event;
    // Without bit 2 no station event was recorded, so no station matches; a null argument also
    // gives false through String.equals.
    if ((eventCopy.presenceBits & 2) != 2) {
      return false;
    }
    StationEvent eventEvent = eventCopy.stationEvent;
    return (eventEvent == null ? StationEvent.DEFAULT_INSTANCE
        : eventEvent).stationName.equals(stationName);
  }

  /** @return Whether the recorded timestamp is later than the station event's timestamp. */
  public final synchronized boolean isExpired() {
    loadEvent();
    TransitEventState eventCopy = event;
    if ((eventCopy.presenceBits & 2) != 2) {
      return false;
    }
    // Both the overall timestamp and a station event must be present. The comparison is strict, so
    // equal times count as not expired, while an overall 5000 against a station 4000 counts as
    // expired.
    if ((eventCopy.presenceBits & 1) == 0) {
      return false;
    }
    long eventTimestamp = eventCopy.timestamp;
    StationEvent eventEvent = eventCopy.stationEvent;
    return eventTimestamp > (eventEvent == null ? StationEvent.DEFAULT_INSTANCE
        : eventEvent).timestamp;
  }

  /** Clears event information. */
  public final synchronized void clearEvent() {
    loadEvent();
    eventLogger.store(EventType.TRANSIT_EVENT_TRACKER, "5", TransitEventState.DEFAULT_INSTANCE);
  }

  /**
   * Determines if a new notification should be posted.
   */
  public final synchronized boolean shouldNotify() {
    loadEvent();
    TransitEventState eventCopy = event;
    // With no station event recorded a notification is always allowed, as it also is when the
    // station event lacks its own timestamp bit.
    if ((eventCopy.presenceBits & 2) != 2) {
      return true;
    }
    StationEvent eventEvent = eventCopy.stationEvent;
    if (((eventEvent == null ? StationEvent.DEFAULT_INSTANCE
        : eventEvent).presenceBits & 1) != 0) {
      // Within the expiry window the same event is not notified again. Example: with
      // eventExpiryMinutes 30 (1,800,000 ms), a difference of 1,000,000 ms returns false, while
      // 2,000,000 ms falls through to true. The window edge itself counts as inside.
      long timestamp = clock.elapsedRealtime();
      StationEvent eventEventCopy = event.stationEvent;
      eventEventCopy = eventEventCopy == null ? StationEvent.DEFAULT_INSTANCE
          : eventEventCopy;
      ClientSettings settings = configProvider.getNotificationsParameters().clientSettings;
      if (timestamp - eventEventCopy.timestamp
          <= TimeUnit.MINUTES.toMillis(
          (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).eventExpiryMinutes)) {
        return false;
      }
    }

    return true;
  }
}
