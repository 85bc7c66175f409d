package com.google.android.apps.gmm.transit;

import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.proto.TransitCounters;
import com.google.android.apps.gmm.transit.proto.TransitCountersBuilder;
import com.google.android.apps.gmm.transit.proto.TransitEvent;
import com.google.android.apps.gmm.transit.proto.TransitEventBuilder;
import com.google.android.apps.gmm.transit.proto.TransitNotice;
import com.google.android.apps.gmm.transit.proto.TransitNoticeBuilder;
import com.google.android.apps.gmm.transit.proto.TransitSensorState;
import com.google.android.apps.gmm.transit.proto.TransitSensorStateBuilder;
import com.google.android.apps.gmm.transit.proto.TransitSignalBatch;
import com.google.android.apps.gmm.transit.proto.TransitSignalBatchBuilder;
import com.google.android.apps.gmm.transit.proto.TransitState;
import com.google.android.apps.gmm.transit.proto.TransitStateBuilder;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ClientSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Persists per-station visit counters used for transit station triggering, and derives the
 * sensor state of a station from them.
 *
 * The majority of the underlying logic is in {@link #recordStationVisit}. This method fetches the
 * stored trigger data, appends the current visit to the appropriate station entry and updates
 * the per-day counters, then saves the result.
 */
public class TransitStationStore2 {
  private final ClockProvider storage;
  private final ServerParameters configManager;
  private final Clock clock;
  private final TransitLogger eventLogger;
  /**
   * Null until ensureLoaded runs. After that it is replaced only by saveState or by the trim step
   * in recordStationVisit.
   */
  private TransitSignalBatch storedStations;

  /**
   * Age after which a station's current event stops continuing, even on the same weekday.
   */
  private static final long STALE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(1);

  @f.b.a_2
  public TransitStationStore2(ClockProvider storage, ServerParameters config, Clock clock,
      TransitLogger logger) {
    this.storage = storage;
    this.configManager = config;
    this.clock = clock;
    this.eventLogger = logger;
  }

  // Loads the stored stations on first use.
  private final synchronized void ensureLoaded() {
    ThreadType.UI_THREAD.checkThread(false);
    // Loads once per instance, and a missing stored value becomes the empty default instance. This
    // read and saveState must use the same event type and key.
    if (this.storedStations == null) {
      TransitSignalBatch loaded = (TransitSignalBatch) this.storage.read(
          EventType.TRANSIT_STATION_TRIGGERING, "7",
          (dp) TransitSignalBatch.DEFAULT_INSTANCE.a(com.google.ag.br.d, null));
      if (loaded == null) {
        loaded = TransitSignalBatch.DEFAULT_INSTANCE;
      }
      if (loaded == null) {
        throw new NullPointerException();
      }
      this.storedStations = loaded;
    }
  }

  /**
   * Records a visit to the given station, updating its per-day counters and its current
   * counting event.
   *
   * @param station the key of the station.
   * @return a sensor state holding the current retry count and whether any counter of the
   *         station has reached the configured threshold.
   */
  public final synchronized TransitSensorState recordStationVisit(String station) {
    ensureLoaded();

    TransitSensorStateBuilder sensorState = (TransitSensorStateBuilder)
        TransitSensorState.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

    // Determine current real time, and day of week.
    final long now = this.clock.currentTimeMillis();
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(now);
    // Day of week in the default time zone, 1 (SUNDAY) to 7 (SATURDAY). It is stored in
    // failureCount, which acts as the per-day key.
    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

    // Copy the backing store into a builder.
    TransitSignalBatch state = this.storedStations;
    com.google.ag.bl copyBuilder =
        (com.google.ag.bl) TransitSignalBatch.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    copyBuilder.G();
    com.google.ag.bk copyTarget = copyBuilder.b_3;
    ds.a.a(copyTarget.getClass()).b(copyTarget, state);
    TransitSignalBatchBuilder output = (TransitSignalBatchBuilder) copyBuilder;

    // Trim the saved stations to fit inside the maximum.
    int count = this.storedStations.signals.size();
    ClientSettings clientSettings = this.configManager.getNotificationsParameters().clientSettings;
    // Trimming runs before the current station is added and keeps chunkSize - 1 entries, so the
    // saved batch holds at most chunkSize. chunkSize must be at least 1; otherwise the sublist
    // start in saveTrimmed passes the end and throws.
    if (count >= (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings)
        .chunkSize) {
      this.saveTrimmed(this.storedStations, output);
      // The trimmed batch replaces the in-memory copy now, but it is written only by saveState at
      // the end.
      this.storedStations = (TransitSignalBatch) output.L();
    }
    TransitSignalBatch builderSrc = this.storedStations;

    // Copy every other station to the output and pick out the current one.
    output.G();
    ((TransitSignalBatch) output.b_3).signals = TransitSignalBatch.O();
    TransitState destinationState = null;
    Iterator<TransitState> itr = builderSrc.signals.iterator();
    while (itr.hasNext()) {
      TransitState workingStation = itr.next();
      TransitNotice notice = workingStation.summary;
      if (notice == null) {
        notice = TransitNotice.DEFAULT_INSTANCE;
      }
      // The visited station is taken out here and re-added at the end, so the list runs from least
      // to most recently visited and trimming drops the oldest. If several entries share the key,
      // only the last is kept and the others are dropped.
      if (station.equals(notice.message)) {
        destinationState = workingStation;
      } else {
        output.G();
        TransitSignalBatch outputMessage = (TransitSignalBatch) output.b_3;
        if (workingStation == null) {
          throw new NullPointerException();
        }
        if (!outputMessage.signals.a()) {
          outputMessage.signals = com.google.ag.bk.a(outputMessage.signals);
        }
        outputMessage.signals.add(workingStation);
      }
    }

    TransitStateBuilder stationState;
    if (destinationState == null) {
      // New station - create a builder holding its key.
      this.eventLogger.logEvent(TransitEventCodes.STATION_FIRST_VISIT);

      stationState = (TransitStateBuilder)
          TransitState.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      TransitNoticeBuilder notice = (TransitNoticeBuilder)
          TransitNotice.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      notice.G();
      TransitNotice noticeMessage = (TransitNotice) notice.b_3;
      // A null station throws here. With a non-empty list it has already thrown at the equals call
      // above.
      if (station == null) {
        throw new NullPointerException();
      }
      noticeMessage.bitField0 |= 1;
      noticeMessage.message = station;
      stationState.G();
      TransitState stateMessage = (TransitState) stationState.b_3;
      stateMessage.summary = (TransitNotice) notice.L();
      stateMessage.bitField0 |= 1;
    } else {
      this.eventLogger.logEvent(TransitEventCodes.STATION_REPEAT_VISIT);

      com.google.ag.bl stateCopy =
          (com.google.ag.bl) TransitState.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      stateCopy.G();
      com.google.ag.bk stateTarget = stateCopy.b_3;
      ds.a.a(stateTarget.getClass()).b(stateTarget, destinationState);
      stationState = (TransitStateBuilder) stateCopy;
    }

    // Copy the per-day counters of other days and pick out the current day's entry.
    List<TransitCounters> origCounters = (destinationState == null)
      ? new ArrayList<TransitCounters>()
      : destinationState.stops;
    stationState.G();
    ((TransitState) stationState.b_3).stops = TransitState.O();
    TransitCounters current = null;

    for (TransitCounters counter : origCounters) {
      // Same pattern as for stations: today's entry is taken out and re-added last. With several
      // entries for one day, the last one wins.
      if (counter.failureCount != dayOfWeek) {
        stationState.G();
        TransitState stateMessage = (TransitState) stationState.b_3;
        if (counter == null) {
          throw new NullPointerException();
        }
        if (!stateMessage.stops.a()) {
          stateMessage.stops = com.google.ag.bk.a(stateMessage.stops);
        }
        stateMessage.stops.add(counter);
      } else {
        current = counter;
      }
    }

    TransitCountersBuilder currentBuilder;
    if (current != null) {
      this.eventLogger.logEvent(TransitEventCodes.DAY_COUNTER_EXISTS);

      com.google.ag.bl countersCopy =
          (com.google.ag.bl) TransitCounters.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      countersCopy.G();
      com.google.ag.bk countersTarget = countersCopy.b_3;
      ds.a.a(countersTarget.getClass()).b(countersTarget, current);
      currentBuilder = (TransitCountersBuilder) countersCopy;
    } else {
      this.eventLogger.logEvent(TransitEventCodes.DAY_COUNTER_CREATED);

      currentBuilder = (TransitCountersBuilder)
          TransitCounters.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      currentBuilder.G();
      TransitCounters countersMessage = (TransitCounters) currentBuilder.b_3;
      countersMessage.bitField0 |= 1;
      countersMessage.failureCount = dayOfWeek;
    }

    // Continue the station's current event if it is for the same day and not stale;
    // otherwise start a new event and reset the retry count.
    TransitEvent event = ((TransitState) stationState.b_3).event;
    if (event == null) {
      event = TransitEvent.DEFAULT_INSTANCE;
    }
    // A new event starts when the event's day differs from today or the event is over a day old.
    // Example: an event on Monday 23:00 and a visit on Tuesday 08:00 start a new one by day. A
    // visit the following Monday starts one by age.
    if (event == null
        || (event.stop == null ? TransitCounters.DEFAULT_INSTANCE : event.stop).failureCount
            != ((TransitCounters) currentBuilder.b_3).failureCount
        || now - event.timestamp > STALE_DURATION_MILLIS) {
      this.eventLogger.logEvent(TransitEventCodes.VISIT_WINDOW_STARTED);

      // Need to create a new event altogether.
      TransitEventBuilder eventBuilder = (TransitEventBuilder)
          TransitEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      eventBuilder.G();
      TransitEvent eventMessage = (TransitEvent) eventBuilder.b_3;
      eventMessage.bitField0 |= 2;
      eventMessage.timestamp = now;
      eventBuilder.G();
      eventMessage = (TransitEvent) eventBuilder.b_3;
      // The event keeps a copy of the day counters taken here, before retryCount is reset to 1
      // below. Increments in the other branch do not update this copy.
      eventMessage.stop = (TransitCounters) currentBuilder.L();
      eventMessage.bitField0 |= 1;

      stationState.G();
      TransitState stateMessage = (TransitState) stationState.b_3;
      stateMessage.event = (TransitEvent) eventBuilder.L();
      stateMessage.bitField0 |= 2;

      currentBuilder.G();
      TransitCounters countersMessage = (TransitCounters) currentBuilder.b_3;
      countersMessage.bitField0 |= 2;
      // The visit that opens an event counts as the first.
      countersMessage.retryCount = 1;
    } else {
      this.eventLogger.logEvent(TransitEventCodes.VISIT_COUNT_INCREMENTED);

      // Update counter.
      int nextRetryCount = ((TransitCounters) currentBuilder.b_3).retryCount + 1;
      currentBuilder.G();
      TransitCounters countersMessage = (TransitCounters) currentBuilder.b_3;
      countersMessage.bitField0 |= 2;
      countersMessage.retryCount = nextRetryCount;
    }

    // Insert the updated counters and station, and report the retry count.
    int retries = ((TransitCounters) currentBuilder.b_3).retryCount;
    sensorState.G();
    TransitSensorState sensorMessage = (TransitSensorState) sensorState.b_3;
    sensorMessage.bitField0 |= 2;
    sensorMessage.retryCount = retries;

    stationState.G();
    TransitState updatedMessage = (TransitState) stationState.b_3;
    if (!updatedMessage.stops.a()) {
      updatedMessage.stops = com.google.ag.bk.a(updatedMessage.stops);
    }
    updatedMessage.stops.add((TransitCounters) currentBuilder.L());
    TransitState updatedState = (TransitState) stationState.L();

    output.G();
    TransitSignalBatch outputMessage = (TransitSignalBatch) output.b_3;
    if (updatedState == null) {
      throw new NullPointerException();
    }
    if (!outputMessage.signals.a()) {
      outputMessage.signals = com.google.ag.bk.a(outputMessage.signals);
    }
    outputMessage.signals.add(updatedState);
    // The batch is persisted before the threshold check, so the visit is stored whatever the
    // outcome.
    this.saveState((TransitSignalBatch) output.L());

    // Check whether the event's counters or any per-day counter reached the threshold.
    ClientSettings thresholdSettings =
        this.configManager.getNotificationsParameters().clientSettings;
    // levelCount is a float compared with int counts. Example: with levelCount 3, suppressed
    // becomes true once the event's counter copy or any day entry reaches 3.
    float threshold = (thresholdSettings == null
        ? ClientSettings.DEFAULT_INSTANCE
        : thresholdSettings).levelCount;
    TransitEvent lastEvent = updatedState.event;
    TransitCounters lastRetries =
        (lastEvent == null ? TransitEvent.DEFAULT_INSTANCE : lastEvent).stop;
    boolean hitSuppressionThreshold =
        (lastRetries == null ? TransitCounters.DEFAULT_INSTANCE : lastRetries).retryCount
            >= threshold;
    if (!hitSuppressionThreshold) {
      for (TransitCounters countingEntry : updatedState.stops) {
        if (countingEntry.retryCount >= threshold) {
          hitSuppressionThreshold = true;
          break;
        }
      }
    }

    if (!hitSuppressionThreshold) {
      this.eventLogger.logEvent(TransitEventCodes.THRESHOLD_NOT_REACHED);
    } else {
      this.eventLogger.logEvent(TransitEventCodes.THRESHOLD_REACHED);
    }

    sensorState.G();
    sensorMessage = (TransitSensorState) sensorState.b_3;
    sensorMessage.bitField0 |= 1;
    sensorMessage.suppressed = hitSuppressionThreshold;

    return (TransitSensorState) sensorState.L();
  }

  // Keeps only the newest stations so that one more entry fits inside the maximum.
  private final synchronized void saveTrimmed(TransitSignalBatch base,
      TransitSignalBatchBuilder builder) {
    int count = base.signals.size();
    ClientSettings clientSettings = this.configManager.getNotificationsParameters().clientSettings;
    final int trimmingThreshold = (clientSettings == null
        ? ClientSettings.DEFAULT_INSTANCE
        : clientSettings).chunkSize;

    List signalList = base.signals;
    builder.G();
    ((TransitSignalBatch) builder.b_3).signals = TransitSignalBatch.O();
    // Keeps the last trimmingThreshold - 1 entries. Example: chunkSize 5 with 7 stored gives
    // subList(3, 7), which is four entries and leaves room for the station added afterwards.
    Iterable keptSignals = signalList.subList(count - trimmingThreshold + 1, signalList.size());
    builder.G();
    TransitSignalBatch batchMessage = (TransitSignalBatch) builder.b_3;
    if (!batchMessage.signals.a()) {
      batchMessage.signals = com.google.ag.bk.a(batchMessage.signals);
    }
    List target = batchMessage.signals;

    // Appends the kept entries; on a null element the appended part is removed again.
    com.google.ag.bt.a(keptSignals);
    if (keptSignals instanceof cn) {
      List underlying = ((cn) keptSignals).c();
      cn lazyTarget = (cn) target;
      int originalSize = target.size();
      for (Object element : underlying) {
        if (element == null) {
          int currentSize = lazyTarget.size();
          String message = new StringBuilder(37).append("Element at index ")
              .append(currentSize - originalSize).append(" is null.").toString();
          for (int index = lazyTarget.size() - 1; index >= originalSize; index--) {
            lazyTarget.remove(index);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof com.google.ag.q) {
          lazyTarget.a((com.google.ag.q) element);
          continue;
        }
        lazyTarget.add((String) element);
      }
    } else if (keptSignals instanceof dq) {
      target.addAll((Collection) keptSignals);
    } else {
      if (target instanceof ArrayList && keptSignals instanceof Collection) {
        ArrayList arrayTarget = (ArrayList) target;
        int originalSize = target.size();
        arrayTarget.ensureCapacity(((Collection) keptSignals).size() + originalSize);
      }
      int originalSize = target.size();
      for (Object element : keptSignals) {
        if (element == null) {
          int currentSize = target.size();
          String message = new StringBuilder(37).append("Element at index ")
              .append(currentSize - originalSize).append(" is null.").toString();
          for (int index = target.size() - 1; index >= originalSize; index--) {
            target.remove(index);
          }
          throw new NullPointerException(message);
        }
        target.add(element);
      }
    }
  }

  private final synchronized void saveState(TransitSignalBatch builder) {
    this.storedStations = builder;

    this.storage.write(
        EventType.TRANSIT_STATION_TRIGGERING,
        "7",
        this.storedStations);
  }

  /**
   * This method reads the timestamp of the current trigger store and compares it against
   * now minus a server determined number of days. If the timestamp is unset, it is first set
   * to now and saved.
   *
   * @return true if the current trigger store timestamp is within the server determined delta.
   */
  public final synchronized boolean isRecent() {
    ensureLoaded();

    long now = this.clock.currentTimeMillis();

    // Setup a new builder for copying from the existing backing store:
    TransitSignalBatch state = this.storedStations;
    com.google.ag.bl copyBuilder =
        (com.google.ag.bl) TransitSignalBatch.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    copyBuilder.G();
    com.google.ag.bk copyTarget = copyBuilder.b_3;
    ds.a.a(copyTarget.getClass()).b(copyTarget, state);
    TransitSignalBatchBuilder sourceBuilder = (TransitSignalBatchBuilder) copyBuilder;

    // Field presence tells whether a timestamp was recorded before.
    if ((this.storedStations.bitField0 & 1) == 0) {
      this.eventLogger.logEvent(TransitEventCodes.STORE_TIMESTAMP_INITIALIZED);
      sourceBuilder.G();
      TransitSignalBatch batchMessage = (TransitSignalBatch) sourceBuilder.b_3;
      batchMessage.bitField0 |= 1;
      batchMessage.timestampMillis = now;
      // saveState also replaces storedStations, so the age check below reads the timestamp just
      // set and gets a delta of 0.
      this.saveState((TransitSignalBatch) sourceBuilder.L());
    }

    // Check whether the store timestamp is within the configured number of days.
    long delta = now - this.storedStations.timestampMillis;
    TimeUnit unit = TimeUnit.DAYS;
    ClientSettings clientSettings = this.configManager.getNotificationsParameters().clientSettings;
    // Inclusive check in whole days. Example: with errorLimit 7, a store stays recent up to
    // exactly 7 days after its timestamp.
    boolean recentStore = delta <= unit.toMillis((clientSettings == null
        ? ClientSettings.DEFAULT_INSTANCE
        : clientSettings).errorLimit);
    if (recentStore) {
      this.eventLogger.logEvent(TransitEventCodes.STORE_RECENT);
    } else {
      this.eventLogger.logEvent(TransitEventCodes.STORE_STALE);
    }
    return recentStore;
  }
}
