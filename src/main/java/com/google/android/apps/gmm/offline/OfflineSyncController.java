/*
 * Runs a polling loop that turns backend region-status responses into event-bus events. start()
 * sets running and submits StartSyncTask, which polls once and passes the response to applyEntries
 * and onResponse. While the response's mode is RUNNING or QUEUED, onResponse polls again with the
 * response's token, applies the result and schedules itself on the executor. Any other mode clears
 * running and ends the loop. applyEntries compares each response with lastEntries and posts list,
 * per-region and sync-status events; lastEntries, lastState and running are the state these steps
 * share.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.OfflineRegionChangedEvent;
import com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdatedEvent;
import com.google.android.apps.gmm.offline.events.OfflineSyncStatusChangedEvent;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion2;
import com.google.android.apps.gmm.offline.region.UpdateStatus;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ex;
import com.google.maps.gmm.proto3.ModeType;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.RegionState;
import com.google.maps.gmm.proto3.Route2;
import com.google.maps.gmm.proto3.Timing;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class OfflineSyncController {
  public final EventBusHolder queue;
  public final OfflineDownloadManager stateStore;
  public final OfflineBackend backend;
  private final Executor executor;
  /**
   * Null means no response has been applied since the last start. Otherwise it holds the previous
   * response's statuses, keyed by payload.
   */
  public @f.a.a_2 Map<q, OfflineRegionStatus> lastEntries;
  /**
   * The most recently posted status; null makes the next setState post unconditionally.
   */
  public @f.a.a_2 UpdateStatus lastState;
  /**
   * Guarded by this monitor. It is true from a successful start() until onResponse sees a mode
   * other than RUNNING or QUEUED, so only one loop runs at a time.
   */
  private boolean running;

  public OfflineSyncController(EventBusHolder eventBusHolder, OfflineDownloadManager downloadManager, Executor executor, OfflineBackend offlineBackend) {
    this.lastEntries = null;
    this.lastState = null;
    this.running = false;
    this.queue = eventBusHolder;
    this.stateStore = downloadManager;
    this.backend = offlineBackend;
    this.executor = executor;
  }

  final void onResponse(Route2 route2) {
    int nextStage;
    Timing timing = route2.extra;
    if (timing == null) {
      timing = Timing.DEFAULT_INSTANCE;
    }
    // A mode number of 0 is treated as DEFAULT_MODE, so a missing Timing (replaced by
    // DEFAULT_INSTANCE) takes the default path.
    int stage = ModeType.forNumber(timing.width);
    if (stage == 0) {
      stage = ModeType.DEFAULT_MODE;
    }
    // nextStage is 2 for RUNNING, 1 for QUEUED and 0 otherwise; only zero versus nonzero changes
    // what happens next.
    if (stage == ModeType.RUNNING) {
      nextStage = 2;
    } else {
      Timing timing2 = route2.extra;
      if (timing2 == null) {
        timing2 = Timing.DEFAULT_INSTANCE;
      }
      int stage2 = ModeType.forNumber(timing2.width);
      if (stage2 == 0) {
        stage2 = ModeType.DEFAULT_MODE;
      }
      nextStage = stage2 == ModeType.QUEUED ? 1 : 0;
    }
    // The terminal case: clearing running under the lock lets a later start() begin a new loop.
    // The controller then posts itself on the bus.
    if (nextStage == 0) {
      synchronized (this) {
        this.running = false;
      }
      queue.eventBus.postQuietly(this);
      return;
    }
    // The response's distance field is the token for the next poll, and 10000 is the second
    // argument passed to pollStatus.
    long tokenId = route2.distance;
    Route2 resp = backend.pollStatus(tokenId, 10000);
    applyEntries(resp);
    // Scheduling the next step on the executor, instead of calling onResponse directly, keeps the
    // call stack from growing with each poll.
    executor.execute(() -> onResponse(resp));
  }

  final synchronized void applyEntries(Route2 route2) {
    // map holds this response's statuses by payload. It is stored as lastEntries at the end, so
    // the next response is compared against it.
    ex mapBuilder = new ex<>();
    for (OfflineRegionStatus offlineRegionStatus : route2.annotations) {
      mapBuilder.a(offlineRegionStatus.payload, offlineRegionStatus);
    }
    Map<q, OfflineRegionStatus> map = mapBuilder.a();

    Map<q, OfflineRegionStatus> map2 = lastEntries;
    if (map2 != null) {
      if (map2 == null) {
        throw new NullPointerException();
      }
      Set<q> keys = new HashSet();
      Iterator iterator = route2.annotations.iterator();
      boolean changed = false;
      // The scan stops at the first change, so keys may be partial. That does no harm: the key-set
      // check below only matters when no change was found, and in that case keys holds every
      // payload.
      while (iterator.hasNext() && !changed) {
        OfflineRegionStatus status = (OfflineRegionStatus) iterator.next();
        q payload = status.payload;
        keys.add(payload);
        boolean inactive = !status.active;
        OfflineRegionStatus status2 = (OfflineRegionStatus) map2.get(status.payload);
        if (status2 != null) {
          boolean wasInactive = !status2.active;
          // Only the active flag is compared here. A region counts as a list change if its active
          // flag flipped or if it was absent before.
          if (inactive != wasInactive) changed = true;
        } else {
          changed = true;
        }
      }
      // This check catches removed regions. For example, with previous keys {A, B}, a response
      // holding only A with an unchanged flag passes the loop, but {A} is not equal to {A, B}, so
      // changed becomes true.
      if (!map2.keySet().equals(keys)) {
        changed = true;
      }
      // The list event carries every region in the new response, not only the changed ones, and is
      // dispatched through the holder's executor.
      if (changed) {
        eh builder = en.g();
        Iterator iterator2 = en.a(map.values()).iterator();
        while (iterator2.hasNext()) {
          builder.b(new OfflineRegion2((OfflineRegionStatus) iterator2.next()));
        }
        EventBusHolder eventBusHolder = queue;
        OfflineInstanceId offlineInstanceId = backend.instance.a();
        en content = (en) builder.a();
        OfflineRegionsListUpdatedEvent event = new OfflineRegionsListUpdatedEvent(offlineInstanceId, content);
        eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, event));
      }
      // Per-region events are sent whether or not the list event was posted.
      notifyChanges(map2, map);
    } else {
      // This is the first response since start: the full list is always posted, and with a null
      // previous map every region gets its own changed event.
      eh builder2 = en.g();
      Iterator iterator3 = en.a(map.values()).iterator();
      while (iterator3.hasNext()) {
        builder2.b(new OfflineRegion2((OfflineRegionStatus) iterator3.next()));
      }
      EventBusHolder eventBusHolder = queue;
      OfflineInstanceId offlineInstanceId = backend.instance.a();
      en content = (en) builder2.a();
      OfflineRegionsListUpdatedEvent event2 = new OfflineRegionsListUpdatedEvent(offlineInstanceId, content);
      eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, event2));
      notifyChanges(null, map);
    }

    // The sync status comes from both the response and the download manager's busy flag. setState
    // drops it if it equals the last one posted.
    UpdateStatus state = UpdateStatus.create(route2, stateStore.isBusy());
    setState(state);
    this.lastEntries = map;
  }

  /**
   * Posts an OfflineRegionChangedEvent for each region in the new map, unless the previous map
   * holds an entry for it that matches on payload, region state, active flag, regionCount and
   * lastUpdateMillis. Regions that were removed get no event here.
   */
  private final void notifyChanges(@f.a.a_2 Map<q, OfflineRegionStatus> map, Map<q, OfflineRegionStatus> map2) {
    Iterator iterator = map2.values().iterator();
    while (true) {
      OfflineRegionStatus status;
      OfflineRegionStatus status2;

      boolean changed;
      // The do-while skips unchanged regions. The method returns only when the iterator is
      // exhausted.
      do {
        if (!iterator.hasNext()) {
          return;
        }
        status = (OfflineRegionStatus) iterator.next();
        status2 = null;
        if (map != null) {
          status2 = (OfflineRegionStatus) map.get(status.payload);
        }
        changed = true;
        if (status2 != null) {
          // A priority number for which forNumber returns null is compared as EMPTY, so two such
          // unmapped values count as equal.
          if ((status2.payload.equals(status.payload))
              && (RegionState.forNumber(status2.priority) == null
              ? RegionState.EMPTY : RegionState.forNumber(status2.priority))
              .equals(
                  RegionState.forNumber(status.priority) == null
                ? RegionState.EMPTY : RegionState.forNumber(status.priority))
              && (!status2.active == !status.active)
              && status2.regionCount == status.regionCount
              && status2.lastUpdateMillis == status.lastUpdateMillis) {
            changed = false;
          }
        }
      } while (!changed);
      EventBusHolder eventBusHolder = queue;
      OfflineInstanceId offlineInstanceId = backend.instance.a();
      OfflineRegion2 offlineRegion2 = new OfflineRegion2(status);
      OfflineRegionChangedEvent event = new OfflineRegionChangedEvent(offlineInstanceId, offlineRegion2);
      eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, event));
    }
  }

  /**
   * Posts an OfflineSyncStatusChangedEvent only when the state differs from lastState by equals.
   * The state is stored before dispatch, so an equal state that follows is dropped.
   */
  final void setState(UpdateStatus state) {
    if ((this.lastState != null) &&
        (this.lastState.equals(state))) return;
    this.lastState = state;

    EventBusHolder eventBusHolder = this.queue;
    OfflineInstanceId offlineInstanceId = this.backend.instance.a();
    OfflineSyncStatusChangedEvent event = new OfflineSyncStatusChangedEvent(offlineInstanceId, state);
    eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, event));
  }

  /**
   * Returns false if a loop is already running. The flag is set under the lock before the task is
   * submitted, so two concurrent callers cannot both start a loop.
   */
  public final boolean start() {
    synchronized (this) {
      if (running) {
        return false;
      }
      running = true;
    }
    executor.execute(new StartSyncTask(this));
    return true;
  }
}
