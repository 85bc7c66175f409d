/*
 * Keeps, for each stop, a log of sample timestamps, a kind value and a cyclic count inside one
 * TransitRouteMap. The map is held in memory and persisted to a cache slot under storageKey. Each
 * public method first calls loadState, which reads the map from storage once, or builds an empty
 * one with version 0. Each method then reads the map, or rebuilds it through its builder and saves
 * it back. addTimestamp is the main writer: it appends or rotates samples, evicts a stop when the
 * map is full, advances the cyclic count and prunes stale samples before one save. The version
 * field is a running sample total: addTimestamp raises it, and eviction, pruning, activateStop and
 * dismissStop lower it. Every method is synchronized on the instance.
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.proto.TransitKindValues;
import com.google.android.apps.gmm.transit.proto.TransitRouteMap;
import com.google.android.apps.gmm.transit.proto.TransitRouteMapBuilder;
import com.google.android.apps.gmm.transit.proto.TransitSampleLog;
import com.google.android.apps.gmm.transit.proto.TransitSampleLogBuilder;
import com.google.au.proto.ClientSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Store state of current stops as an object in a cache slot.*/
public class TransitStateStore {

  /** Object to store in the cache slot. */
  private TransitRouteMap state;

  /** Cache slot to store state information. */
  private final ClockProvider storage;

  /** Provider for server parameters. */
  private final ServerParameters configProvider;

  /** Key for the cache slot. */
  private final EventType storageKey;

  /**
   * Nothing is loaded here; state stays null until the first method call runs loadState.
   */
  public TransitStateStore(
      ClockProvider storage, ServerParameters configProvider, PreferenceStore prefs,
      EventType storageKey) {
    this.storage = storage;
    this.configProvider = configProvider;
    this.storageKey = storageKey;
  }

  /** Loads the state information from cache if object has no previously stored state. */
  private synchronized void loadState() {
    ThreadType.UI_THREAD.checkThread(false);
    // This class never sets state back to null, so after a successful load the cache is read no
    // more for this instance and later calls reuse the in-memory map.
    if (state == null) {
      TransitRouteMap cachedState =
          (TransitRouteMap) storage.load(storageKey, "2",
              (dp) TransitRouteMap.DEFAULT_INSTANCE.a(br.d, null));
      // When nothing is cached under storageKey with the "2" argument, a fresh empty map is built
      // with version 0, setting bit 1 of bitField along with it.
      if (cachedState == null) {
        TransitRouteMapBuilder mapBuilder =
            (TransitRouteMapBuilder) TransitRouteMap.DEFAULT_INSTANCE.a(br.e, null);
        mapBuilder.G();
        TransitRouteMap newState = (TransitRouteMap) mapBuilder.b_3;
        newState.bitField |= 1;
        newState.version = 0;
        cachedState = (TransitRouteMap) mapBuilder.L();
      }
      if (cachedState == null) {
        throw new NullPointerException();
      }
      state = cachedState;
    }
  }

  /**
   * Records the start time of the current session for a known station.
   *
   * @param stopId the station
   * @param startTime the timestamp when the session starts
   * @return true if the station's state is the one set by {@link #activateStop}.
   */
  public synchronized boolean refreshStop(String stopId, long startTime) {
    // A null stopId throws NullPointerException. An unknown stop returns false and nothing is
    // saved.
    loadState();
    TransitRouteMap currentState = this.state;
    if (stopId == null) {
      throw new NullPointerException();
    }
    boolean isFirst;
    if (currentState.entries.containsKey(stopId)) {
      TransitRouteMap lookupState = this.state;
      if (stopId == null) {
        throw new NullPointerException();
      }
      Map entries = lookupState.entries;
      if (!entries.containsKey(stopId)) {
        throw new IllegalArgumentException();
      }
      // Rebuilds the stop's log from its previous value with only durationMillis replaced by
      // startTime.
      bk previousLog = (TransitSampleLog) entries.get(stopId);
      bl logBuilder = (bl) previousLog.a(br.e, null);
      logBuilder.G();
      bk logInstance = logBuilder.b_3;
      ds.a.a(logInstance.getClass()).b(logInstance, previousLog);
      TransitSampleLogBuilder updatedStopLog = (TransitSampleLogBuilder) logBuilder;
      updatedStopLog.G();
      TransitSampleLog updatedInstance = (TransitSampleLog) updatedStopLog.b_3;
      updatedInstance.bitField |= 2;
      updatedInstance.durationMillis = startTime;
      TransitSampleLog updatedLog = (TransitSampleLog) updatedStopLog.L();
      bk previousState = this.state;
      bl stateBuilder = (bl) previousState.a(br.e, null);
      stateBuilder.G();
      bk stateInstance = stateBuilder.b_3;
      ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
      // The stop's log is put into a rebuilt map and saved before the kind is read back, so the
      // new start time persists whatever the return value is.
      this.state = (TransitRouteMap) ((TransitRouteMapBuilder) stateBuilder)
          .putStop(stopId, updatedLog).L();
      final String str = "2";
      storage.save(storageKey, str, this.state);
      TransitRouteMap updatedState = this.state;
      if (stopId == null) {
        throw new NullPointerException();
      }
      Map updatedEntries = updatedState.entries;
      if (!updatedEntries.containsKey(stopId)) {
        throw new IllegalArgumentException();
      }
      // eventType is stored as the kind minus one, and fromStoredValue maps it back; a result of 0
      // is read as KIND_ONE. The method returns true only while the kind is KIND_THREE, which
      // activateStop writes, and no later call has changed it.
      int previousKind = TransitKindValues.fromStoredValue(
          ((TransitSampleLog) updatedEntries.get(stopId)).eventType);
      isFirst = (previousKind == 0 ? TransitKindValues.KIND_ONE : previousKind)
          == TransitKindValues.KIND_THREE;
    } else {
      isFirst = false;
    }
    return isFirst;
  }

  /** Whether the station is in current Dismissed state. */
  public synchronized boolean isStopDismissed(String stopId) {
    // Read-only: unknown stops report false and nothing is saved.
    loadState();
    TransitRouteMap currentState = this.state;
    if (stopId == null) {
      throw new NullPointerException();
    }
    if (currentState.entries.containsKey(stopId)) {
      TransitRouteMap lookupState = this.state;
      if (stopId == null) {
        throw new NullPointerException();
      }
      Map entries = lookupState.entries;
      if (!entries.containsKey(stopId)) {
        throw new IllegalArgumentException();
      }
      int kind = TransitKindValues.fromStoredValue(
          ((TransitSampleLog) entries.get(stopId)).eventType);
      // KIND_TWO is the kind dismissStop writes. Because a stored kind of 0 is treated as
      // KIND_ONE, an unset kind never counts as dismissed.
      if ((kind == 0 ? TransitKindValues.KIND_ONE : kind) == TransitKindValues.KIND_TWO) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds a station timestamp into log after receiving a successful response and updates the
   * station's sample count.
   */
  public synchronized void addTimestamp(String stopId, Long timestamp) {
    // addedSamples is the net change this call makes to version. It is 1 when a sample is added
    // without dropping one, and stays 0 when a full stop rotates.
    int addedSamples = 0;
    loadState();
    TransitRouteMap currentState = this.state;
    if (stopId == null) {
      throw new NullPointerException();
    }

    // Next value of the stop's cyclic count.
    int val;
    // val becomes the stop's new count. Only a stored stop whose count is already set (bit 4)
    // advances it; a new stop, or one with no count, gets 0.
    if (currentState.entries.containsKey(stopId)) {
      TransitRouteMap lookupState = this.state;
      if (stopId == null) {
        throw new NullPointerException();
      }
      Map entries = lookupState.entries;
      if (!entries.containsKey(stopId)) {
        throw new IllegalArgumentException();
      }
      TransitSampleLog existingLog = (TransitSampleLog) entries.get(stopId);
      if ((existingLog.bitField & 4) == 4) {
        int nextCount = existingLog.count + 1;
        ClientSettings settings = configProvider.getNotificationsParameters().clientSettings;
        // The count wraps modulo the jitter setting, falling back to ClientSettings defaults when
        // none are sent. Example: count 4 with jitter 5 gives (4+1)%5 = 0, the value isStopReady
        // tests for; count 1 gives 2.
        val = nextCount % (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).jitter;
      } else {
        val = 0;
      }
    } else {
      val = 0;
    }

    TransitRouteMap checkedState = this.state;
    if (stopId == null) {
      throw new NullPointerException();
    }
    TransitSampleLog previousStopLog;
    updateLog: {
      if (checkedState.entries.containsKey(stopId)) {
        TransitRouteMap lookupState = this.state;
        if (stopId == null) {
          throw new NullPointerException();
        }
        Map entries = lookupState.entries;
        if (!entries.containsKey(stopId)) {
          throw new IllegalArgumentException();
        }
        int sampleCount = ((TransitSampleLog) entries.get(stopId)).samples.size();
        ClientSettings settings = configProvider.getNotificationsParameters().clientSettings;
        // A stop is full once it holds at least attempts samples. It then drops its first-stored
        // sample before adding the new one, so its size stays the same. Example: attempts 3 and
        // samples [t1,t2,t3] become [t2,t3,t].
        if (sampleCount
            >= (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).attempts) {
          // The stop is full: drop its oldest sample before adding the new one.
          TransitRouteMap timesState = this.state;
          if (stopId == null) {
            throw new NullPointerException();
          }
          Map timesEntries = timesState.entries;
          if (!timesEntries.containsKey(stopId)) {
            throw new IllegalArgumentException();
          }
          // times is taken from the stored log before the builder's sample list is replaced with
          // an empty one, so it still holds every old sample.
          List times = ((TransitSampleLog) timesEntries.get(stopId)).samples;
          TransitRouteMap copyState = this.state;
          if (stopId == null) {
            throw new NullPointerException();
          }
          Map copyEntries = copyState.entries;
          if (!copyEntries.containsKey(stopId)) {
            throw new IllegalArgumentException();
          }
          bk stopLog = (TransitSampleLog) copyEntries.get(stopId);
          bl logBuilder = (bl) stopLog.a(br.e, null);
          logBuilder.G();
          bk logInstance = logBuilder.b_3;
          ds.a.a(logInstance.getClass()).b(logInstance, stopLog);
          TransitSampleLogBuilder smallStopLog = (TransitSampleLogBuilder) logBuilder;
          smallStopLog.G();
          ((TransitSampleLog) smallStopLog.b_3).samples = TransitSampleLog.N();
          // subList(1, size) skips index 0, the first-stored sample. The builder's samples were
          // emptied just above, so only these remain before the new one.
          Iterable remainingTimes = times.subList(1, times.size());
          smallStopLog.G();
          TransitSampleLog samplesInstance = (TransitSampleLog) smallStopLog.b_3;
          if (!samplesInstance.samples.a()) {
            samplesInstance.samples = bk.a(samplesInstance.samples);
          }
          List samples = samplesInstance.samples;
          bt.a(remainingTimes);
          if (remainingTimes instanceof cn) {
            List underlying = ((cn) remainingTimes).c();
            cn lazyList = (cn) samples;
            int startSize = samples.size();
            // Both copy loops stop at a null element, remove every element added in this call and
            // throw NullPointerException naming the offset. For example, a null third element
            // gives "Element at index 2 is null.", and the list is left as it was before copying.
            for (Object element : underlying) {
              if (element == null) {
                int currentSize = lazyList.size();
                String message = new StringBuilder(37).append("Element at index ")
                    .append(currentSize - startSize).append(" is null.").toString();
                for (int index = lazyList.size() - 1; index >= startSize; index--) {
                  lazyList.remove(index);
                }
                throw new NullPointerException(message);
              }
              if (element instanceof q) {
                lazyList.a((q) element);
                continue;
              }
              lazyList.add((String) element);
            }
          } else if (remainingTimes instanceof dq) {
            samples.addAll((Collection) remainingTimes);
          } else {
            if (samples instanceof ArrayList && remainingTimes instanceof Collection) {
              ArrayList arrayList = (ArrayList) samples;
              int startSize = samples.size();
              arrayList.ensureCapacity(((Collection) remainingTimes).size() + startSize);
            }
            int startSize = samples.size();
            for (Object element : remainingTimes) {
              if (element == null) {
                int currentSize = samples.size();
                String message = new StringBuilder(37).append("Element at index ")
                    .append(currentSize - startSize).append(" is null.").toString();
                for (int index = samples.size() - 1; index >= startSize; index--) {
                  samples.remove(index);
                }
                throw new NullPointerException(message);
              }
              samples.add(element);
            }
          }
          // timestamp is unboxed here, so a null timestamp throws NullPointerException.
          long sampleTime = timestamp;
          smallStopLog.G();
          TransitSampleLog addInstance = (TransitSampleLog) smallStopLog.b_3;
          if (!addInstance.samples.a()) {
            addInstance.samples = bk.a(addInstance.samples);
          }
          // The new sample goes last, after the kept ones, so the list stays in the order samples
          // were added.
          addInstance.samples.a(sampleTime);
          smallStopLog.G();
          TransitSampleLog countInstance = (TransitSampleLog) smallStopLog.b_3;
          countInstance.bitField |= 4;
          countInstance.count = val;
          // addedSamples stays 0 on this path: one sample out and one in leave the version total
          // unchanged.
          previousStopLog = (TransitSampleLog) smallStopLog.L();
          break updateLog;
        }
      }
      TransitRouteMap newStopState = this.state;
      if (stopId == null) {
        throw new NullPointerException();
      }
      // Before a new stop is added, one stop is evicted if the map already holds pageSize or more.
      // Example: pageSize 3 with three stops stored evicts one, so the new stop brings the count
      // back to three.
      if (!newStopState.entries.containsKey(stopId)) {
        int stopCount = this.state.entries.size();
        ClientSettings settings = configProvider.getNotificationsParameters().clientSettings;
        if (stopCount
            >= (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).pageSize) {
          // removeOldestEntry replaces this.state, version included, without saving. The builder
          // below starts from that updated map, and the final save persists both changes.
          removeOldestEntry(timestamp.longValue());
        }

        // A new stop's log gets one sample, kind KIND_FOUR, durationMillis equal to the same
        // timestamp, and count val, which is 0 on this path.
        TransitSampleLogBuilder smallStopLog =
            (TransitSampleLogBuilder) TransitSampleLog.DEFAULT_INSTANCE.a(br.e, null);
        long sampleTime = timestamp;
        smallStopLog.G();
        TransitSampleLog addInstance = (TransitSampleLog) smallStopLog.b_3;
        if (!addInstance.samples.a()) {
          addInstance.samples = bk.a(addInstance.samples);
        }
        addInstance.samples.a(sampleTime);
        int eventType = TransitKindValues.KIND_FOUR;
        smallStopLog.G();
        TransitSampleLog kindInstance = (TransitSampleLog) smallStopLog.b_3;
        if (eventType == 0) {
          throw new NullPointerException();
        }
        kindInstance.bitField |= 1;
        // The kind is stored shifted down by one, so KIND_FOUR is written as KIND_FOUR - 1 and
        // read back through fromStoredValue. The checks for 0 stop a kind of 0 from being stored
        // as -1.
        int storedKind = eventType - 1;
        if (eventType == 0) {
          throw null;
        }
        kindInstance.eventType = storedKind;
        long durationMillis = timestamp;
        smallStopLog.G();
        TransitSampleLog durationInstance = (TransitSampleLog) smallStopLog.b_3;
        durationInstance.bitField |= 2;
        durationInstance.durationMillis = durationMillis;
        smallStopLog.G();
        TransitSampleLog countInstance = (TransitSampleLog) smallStopLog.b_3;
        countInstance.bitField |= 4;
        countInstance.count = val;
        previousStopLog = (TransitSampleLog) smallStopLog.L();
        addedSamples = 1;
      } else {
        TransitRouteMap lookupState = this.state;
        if (stopId == null) {
          throw new NullPointerException();
        }
        Map entries = lookupState.entries;
        if (!entries.containsKey(stopId)) {
          throw new IllegalArgumentException();
        }
        // A stored stop below the attempts limit is rebuilt from its previous log and gains one
        // sample and the new count.
        bk existingLog = (TransitSampleLog) entries.get(stopId);
        bl logBuilder = (bl) existingLog.a(br.e, null);
        logBuilder.G();
        bk logInstance = logBuilder.b_3;
        ds.a.a(logInstance.getClass()).b(logInstance, existingLog);
        TransitSampleLogBuilder stopLog = (TransitSampleLogBuilder) logBuilder;
        long sampleTime = timestamp;
        stopLog.G();
        TransitSampleLog addInstance = (TransitSampleLog) stopLog.b_3;
        if (!addInstance.samples.a()) {
          addInstance.samples = bk.a(addInstance.samples);
        }
        addInstance.samples.a(sampleTime);
        stopLog.G();
        TransitSampleLog countInstance = (TransitSampleLog) stopLog.b_3;
        countInstance.bitField |= 4;
        countInstance.count = val;
        previousStopLog = (TransitSampleLog) stopLog.L();
        addedSamples = 1;
      }
    }

    // Update stop and refresh stored state
    bk previousState = this.state;
    // The map is rebuilt from the current this.state, which already reflects any eviction. putStop
    // replaces any earlier log for stopId.
    bl builder = (bl) previousState.a(br.e, null);
    builder.G();
    bk stateInstance = builder.b_3;
    ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
    TransitRouteMapBuilder stateBuilder =
        ((TransitRouteMapBuilder) builder).putStop(stopId, previousStopLog);
    // version is read after any eviction, so the eviction's decrease is kept before addedSamples
    // is added. Example: version 6, evicting a 2-sample stop gives 4, and a new stop then makes it
    // 5.
    int existingSamples = this.state.version;
    stateBuilder.G();
    TransitRouteMap updatedState = (TransitRouteMap) stateBuilder.b_3;
    updatedState.bitField |= 1;
    updatedState.version = existingSamples + addedSamples;
    this.state = (TransitRouteMap) stateBuilder.L();

    // Prune stale entries.
    pruneStaleEntries(timestamp);

    // Eviction and pruning change only the in-memory map; this single save persists the whole
    // update.
    final String str = "2";
    storage.save(storageKey, str, this.state);
  }

  /**
   * Removes the entry with the smallest timestamp, which is the entry closest to its
   * expiration.
   */
  private synchronized void removeOldestEntry(long updateTime) {
    // Called from addTimestamp when the map is full. It does not save; the caller does.
    loadState();
    Map<String, TransitSampleLog> stateMap =
        Collections.unmodifiableMap(this.state.entries);
    String keyToDelete = "";
    // The scan starts at updateTime, so only entries whose durationMillis is strictly earlier are
    // candidates, and the smallest of those wins. Ties keep the first one iterated. Example:
    // updateTime 100 with entries at 40 and 70 removes the one at 40.
    long smallestTimestamp = updateTime;
    for (String key : stateMap.keySet()) {
      long timestamp = stateMap.get(key).durationMillis;
      if (timestamp < smallestTimestamp) {
        smallestTimestamp = timestamp;
        keyToDelete = key;
      }
    }
    bk previousState = this.state;
    bl builder = (bl) previousState.a(br.e, null);
    builder.G();
    bk stateInstance = builder.b_3;
    ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
    TransitRouteMapBuilder stateBuilder = (TransitRouteMapBuilder) builder;
    TransitRouteMap lookupState = this.state;
    int existingSamples = lookupState.version;
    if (keyToDelete == null) {
      throw new NullPointerException();
    }
    Map entries = lookupState.entries;
    // The chosen key must be in the map; otherwise IllegalArgumentException is thrown before
    // this.state is replaced.
    if (!entries.containsKey(keyToDelete)) {
      throw new IllegalArgumentException();
    }
    // version drops by the evicted stop's sample count, keeping the total that addTimestamp
    // maintains. Example: version 9 and an evicted stop with 3 samples give 6.
    int addedSamples = ((TransitSampleLog) entries.get(keyToDelete)).samples.size();
    stateBuilder.G();
    TransitRouteMap updatedState = (TransitRouteMap) stateBuilder.b_3;
    updatedState.bitField |= 1;
    updatedState.version = existingSamples - addedSamples;
    this.state = (TransitRouteMap) stateBuilder.removeStop(keyToDelete).L();
  }

  /**
   * Drops samples older than the configured number of days from pending stops, and removes
   * stops that have no samples left.
   */
  private synchronized void pruneStaleEntries(Long currentTime) {
    // Called only from addTimestamp after the new sample is in place. It does not save.
    loadState();
    Map<String, TransitSampleLog> stateMap =
        Collections.unmodifiableMap(this.state.entries);
    // All changes go into one builder while stateMap is iterated, so removing or replacing stops
    // does not alter the loop's key set.
    bk previousState = this.state;
    bl builder = (bl) previousState.a(br.e, null);
    builder.G();
    bk stateInstance = builder.b_3;
    ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
    TransitRouteMapBuilder stateBuilder = (TransitRouteMapBuilder) builder;
    // Counts every dropped sample across all stops, including those of stops removed as empty, and
    // is subtracted from version at the end.
    int samplesToRemove = 0;
    for (String key : stateMap.keySet()) {
      TransitSampleLog previousSampleLog = stateMap.get(key);
      int previousKind = TransitKindValues.fromStoredValue(previousSampleLog.eventType);
      if (previousKind == 0) {
        previousKind = TransitKindValues.KIND_ONE;
      }

      // Only stops still of kind KIND_FOUR are pruned. Stops set to another kind by activateStop
      // or dismissStop keep all their samples, and version is not lowered for them here.
      if (previousKind == TransitKindValues.KIND_FOUR) {
        // The log is rebuilt from the default instance with kind KIND_FOUR, the samples that pass
        // the age test and the old count. Other fields of the previous log are not copied.
        TransitSampleLogBuilder sampleLogBuilder =
            (TransitSampleLogBuilder) TransitSampleLog.DEFAULT_INSTANCE.a(br.e, null);
        int updatedState = TransitKindValues.KIND_FOUR;
        sampleLogBuilder.G();
        TransitSampleLog kindInstance = (TransitSampleLog) sampleLogBuilder.b_3;
        if (updatedState == 0) {
          throw new NullPointerException();
        }
        kindInstance.bitField |= 1;
        int storedKind = updatedState - 1;
        if (updatedState == 0) {
          throw null;
        }
        kindInstance.eventType = storedKind;
        for (Long time : previousSampleLog.samples) {
          long difference = currentTime - time;
          TimeUnit unit = TimeUnit.DAYS;
          ClientSettings settings =
              this.configProvider.getNotificationsParameters().clientSettings;
          if (settings == null) {
            settings = ClientSettings.DEFAULT_INSTANCE;
          }
          // The age limit is pollSeconds taken as a number of days through TimeUnit.DAYS, and a
          // sample exactly at the limit is dropped. Example: pollSeconds 2 gives 172,800,000 ms,
          // so with currentTime 200,000,000 a sample at 20,000,000 is dropped and one at
          // 100,000,000 is kept.
          if (difference < unit.toMillis(settings.pollSeconds)) {
            long sampleTime = time;
            sampleLogBuilder.G();
            TransitSampleLog addInstance = (TransitSampleLog) sampleLogBuilder.b_3;
            if (!addInstance.samples.a()) {
              addInstance.samples = bk.a(addInstance.samples);
            }
            addInstance.samples.a(sampleTime);
            continue;
          }
          samplesToRemove++;
        }
        int count = previousSampleLog.count;
        sampleLogBuilder.G();
        TransitSampleLog countInstance = (TransitSampleLog) sampleLogBuilder.b_3;
        countInstance.bitField |= 4;
        countInstance.count = count;
        TransitSampleLog updatedSampleLog = (TransitSampleLog) sampleLogBuilder.L();
        // A stop left with no samples is removed from the map rather than stored empty.
        if (updatedSampleLog.samples.size() == 0) {
          stateBuilder.removeStop(key);
          continue;
        }
        stateBuilder.putStop(key, updatedSampleLog);
      }
    }
    int existingSamples = this.state.version;
    stateBuilder.G();
    TransitRouteMap updatedMap = (TransitRouteMap) stateBuilder.b_3;
    updatedMap.bitField |= 1;
    // Example: version 7 with 3 stale samples dropped gives 4.
    updatedMap.version = existingSamples - samplesToRemove;
    this.state = (TransitRouteMap) stateBuilder.L();
  }

  /** Whether the system is active and the stop's cyclic count is zero. */
  public synchronized boolean isStopReady(String stopId) {
    // count is 0 on a new stop and whenever addTimestamp's modulo wraps. With jitter 3, this is
    // true after a stop's 1st, 4th and 7th sample.
    loadState();
    TransitRouteMap currentState = this.state;
    // While active is false, as after disable, every stop reports false; unknown stops always do.
    if (currentState.active) {
      if (stopId == null) {
        throw new NullPointerException();
      }
      if (currentState.entries.containsKey(stopId)) {
        TransitRouteMap lookupState = this.state;
        if (stopId == null) {
          throw new NullPointerException();
        }
        Map entries = lookupState.entries;
        if (!entries.containsKey(stopId)) {
          throw new IllegalArgumentException();
        }
        if (((TransitSampleLog) entries.get(stopId)).count == 0) {
          return true;
        }
      }
    }
    return false;
  }

  /** Whether the system is active and the stored version is one past a configured multiple. */
  public synchronized boolean isAlertDue() {
    // Example: delayMillis 3 with version 7 gives 7 % 3 = 1, so this is true. Versions 1, 4 and 10
    // also match; 6 does not.
    loadState();
    TransitRouteMap currentState = this.state;
    if (currentState.active) {
      int existingSamples = currentState.version;
      ClientSettings settings = configProvider.getNotificationsParameters().clientSettings;
      if (existingSamples
          % (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).delayMillis == 1) {
        return true;
      }
    }
    return false;
  }

  /** Marks the stored state as inactive. */
  public synchronized void disable() {
    // Only the active flag changes; entries and version are kept, and the result is saved at once.
    loadState();

    bk previousState = this.state;
    bl builder = (bl) previousState.a(br.e, null);
    builder.G();
    bk stateInstance = builder.b_3;
    ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
    TransitRouteMapBuilder stateBuilder = (TransitRouteMapBuilder) builder;

    stateBuilder.G();
    TransitRouteMap updatedState = (TransitRouteMap) stateBuilder.b_3;
    updatedState.bitField |= 2;
    updatedState.active = false;
    this.state = (TransitRouteMap) stateBuilder.L();

    final String str = "2";
    storage.save(storageKey, str, this.state);
  }

  /**
   * Records a station's Active state and changes version of entire system.
   */
  public synchronized void activateStop(String stopId) {
    // The stop must already be stored, for example by addTimestamp; otherwise
    // IllegalArgumentException is thrown before any change.
    loadState();
    TransitRouteMap currentState = this.state;
    if (stopId == null) {
      throw new NullPointerException();
    }
    Map entries = currentState.entries;
    if (!entries.containsKey(stopId)) {
      throw new IllegalArgumentException();
    }

    // Drop the stop's samples from the stored version.
    TransitSampleLog previousLog = (TransitSampleLog) entries.get(stopId);
    bk previousState = this.state;
    bl builder = (bl) previousState.a(br.e, null);
    builder.G();
    bk stateInstance = builder.b_3;
    ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
    TransitRouteMapBuilder stateBuilder = (TransitRouteMapBuilder) builder;
    // Example: version 5 and a stop with 2 samples give 3. The samples themselves stay in the
    // stop's log.
    int existingSamples = this.state.version;
    int addedSamples = previousLog.samples.size();
    stateBuilder.G();
    TransitRouteMap updatedMap = (TransitRouteMap) stateBuilder.b_3;
    updatedMap.bitField |= 1;
    updatedMap.version = existingSamples - addedSamples;

    bl logBuilder = (bl) previousLog.a(br.e, null);
    logBuilder.G();
    bk logInstance = logBuilder.b_3;
    ds.a.a(logInstance.getClass()).b(logInstance, previousLog);
    TransitSampleLogBuilder updatedStopLog = (TransitSampleLogBuilder) logBuilder;
    // KIND_THREE is the kind refreshStop tests for; it is stored as KIND_THREE - 1.
    int updatedState = TransitKindValues.KIND_THREE;
    updatedStopLog.G();
    TransitSampleLog kindInstance = (TransitSampleLog) updatedStopLog.b_3;
    if (updatedState == 0) {
      throw new NullPointerException();
    }
    kindInstance.bitField |= 1;
    int storedKind = updatedState - 1;
    if (updatedState == 0) {
      throw null;
    }
    kindInstance.eventType = storedKind;

    // The version change and the new log go into the same builder, so one build and one save apply
    // them together.
    this.state =
        (TransitRouteMap) stateBuilder.putStop(stopId, (TransitSampleLog) updatedStopLog.L())
            .L();
    final String str = "2";
    storage.save(storageKey, str, this.state);
  }

  /**
   * Update the transit station's state to be dismissed and drop its samples from the stored
   * version.
   */
  public synchronized void dismissStop(String stopId) {
    // Follows the same steps as activateStop but writes KIND_TWO, the kind isStopDismissed tests
    // for.
    loadState();
    TransitRouteMap currentState = this.state;
    if (stopId == null) {
      throw new NullPointerException();
    }
    Map entries = currentState.entries;
    if (!entries.containsKey(stopId)) {
      throw new IllegalArgumentException();
    }

    // Drop the stop's samples from the stored version.
    TransitSampleLog previousLog = (TransitSampleLog) entries.get(stopId);
    bk previousState = this.state;
    bl builder = (bl) previousState.a(br.e, null);
    builder.G();
    bk stateInstance = builder.b_3;
    ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
    TransitRouteMapBuilder stateBuilder = (TransitRouteMapBuilder) builder;
    int existingSamples = this.state.version;
    // Example: version 8 and a stop with 3 samples give 5.
    int addedSamples = previousLog.samples.size();
    stateBuilder.G();
    TransitRouteMap updatedMap = (TransitRouteMap) stateBuilder.b_3;
    updatedMap.bitField |= 1;
    updatedMap.version = existingSamples - addedSamples;

    bl logBuilder = (bl) previousLog.a(br.e, null);
    logBuilder.G();
    bk logInstance = logBuilder.b_3;
    ds.a.a(logInstance.getClass()).b(logInstance, previousLog);
    TransitSampleLogBuilder updatedStopLog = (TransitSampleLogBuilder) logBuilder;
    int updatedState = TransitKindValues.KIND_TWO;
    updatedStopLog.G();
    TransitSampleLog kindInstance = (TransitSampleLog) updatedStopLog.b_3;
    if (updatedState == 0) {
      throw new NullPointerException();
    }
    kindInstance.bitField |= 1;
    int storedKind = updatedState - 1;
    if (updatedState == 0) {
      throw null;
    }
    kindInstance.eventType = storedKind;

    // The map is saved right after, so the dismissed kind survives a new instance loading from the
    // cache slot.
    this.state =
        (TransitRouteMap) stateBuilder.putStop(stopId, (TransitSampleLog) updatedStopLog.L())
            .L();
    final String str = "2";
    storage.save(storageKey, str, this.state);
  }

  /** Erases the stored state by replacing it with a new default state. */
  public synchronized void reset() {
    loadState();
    // The new map is built from the default instance, so all entries, kinds and the active flag
    // take default values, with version set to 0.
    TransitRouteMapBuilder stateBuilder =
        (TransitRouteMapBuilder) TransitRouteMap.DEFAULT_INSTANCE.a(br.e, null);
    stateBuilder.G();
    TransitRouteMap newState = (TransitRouteMap) stateBuilder.b_3;
    newState.bitField |= 1;
    newState.version = 0;
    state = (TransitRouteMap) stateBuilder.L();
    final String str = "2";
    // Saving overwrites the cache slot, so a later loadState in any instance sees the empty map.
    storage.save(storageKey, str, state);
  }
}
