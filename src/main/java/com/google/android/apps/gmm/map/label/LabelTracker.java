package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.PlacementObserver;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.shared.cache.ObjectPool;
import com.google.maps.place.SpeedInfo;
import com.google.maps.rendering.FeatureProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Tracks label sets between placement frames and queues labels for logging.
 */
final class LabelTracker {

  /** A recycling pool for logging entries. */
  public final ObjectPool<TrackedLabel> loggingCache = new LoggingOpCache(128, "LoggingOp");
  /** Entries queued for logging. */
  public final List<TrackedLabel> pendingLogs = new ArrayList<>();
  /** Placement observers. */
  public final Set<PlacementObserver> kinds = new HashSet<>();
  /** Shown labels. */
  public final Set<FeatureProto> shownLabels = new HashSet<>();
  /** Hidden labels. */
  public final Set<FeatureProto> hiddenLabels = new HashSet<>();
  /** Fading labels. */
  public final Set<FeatureProto> fadingLabels = new HashSet<>();
  /** Removed labels. */
  public final Set<FeatureProto> removedLabels = new HashSet<>();

  /** Clears the fading and removed labels. */
  final synchronized void clearFadingAndRemoved() {
    // Uses the same lock as the label-set block in reset.
    fadingLabels.clear();
    removedLabels.clear();
  }

  /** Recycles the queued entries and clears all label sets. */
  final void reset() {
    // The queue and the label sets have separate locks, taken one after the other and never nested
    // here, so log does not wait on the set methods.
    synchronized (pendingLogs) {
      Iterator<TrackedLabel> labels = pendingLogs.iterator();
      while (labels.hasNext()) {
        TrackedLabel operation = labels.next();
        // Entries are emptied before release, so the pool keeps no label reachable and a reused
        // entry starts empty.
        operation.label = null;
        operation.count = 0;
        loggingCache.release(operation);
      }
      pendingLogs.clear();
    }

    synchronized (this) {
      shownLabels.clear();
      hiddenLabels.clear();
      removedLabels.clear();
      fadingLabels.clear();
    }
  }


  /**
   * Queues a label for logging, using an entry taken from {@link #loggingCache}.
   *
   * @param label the label, ignored when null
   * @param level the value stored with the label
   */
  public final void log(@f.a.a_2 FeatureProto label, int level) {
    if (label != null) {
      // Only labels with speed info are queued.
      SpeedInfo info = RouteExtensions.getSpeedInfo(label);
      // Bit 1 of bitField0 must be set too.
      if (info != null && ((info.bitField0 & 1) != 0)) {
        synchronized (pendingLogs) {
          // Acquire and add happen under the same lock as reset, so an entry is never released
          // while it is being queued.
          TrackedLabel entry = loggingCache.acquire();
          entry.label = label;
          entry.count = level;
          pendingLogs.add(entry);
        }
      }
    }
  }
}
