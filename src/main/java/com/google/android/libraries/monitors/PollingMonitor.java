package com.google.android.libraries.monitors;

import javax.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Calls takeSnapshot on a scheduled executor at a fixed rate while at least one listener is
 * registered. All state is guarded by this instance's lock, which PollTask also holds.
 */
public abstract class PollingMonitor<T> {
  private static final String TAG = PollingMonitor.class.getSimpleName();
  /**
   * Read and changed only under this instance's lock, including PollTask's iteration.
   */
  public final Set<SnapshotListener<T>> listeners;
  private final PollTask task;
  private final int intervalMs;
  private ScheduledExecutorService executor;
  private ScheduledFuture<?> pollFuture;

  public PollingMonitor(@Nullable ThreadFactory threadFactory, int intervalMs) {
    // A null factory falls back to the executor's default thread factory.
    this((threadFactory == null)
            ? Executors.newSingleThreadScheduledExecutor()
            : Executors.newSingleThreadScheduledExecutor(threadFactory),
        intervalMs);
  }

  public PollingMonitor(ScheduledExecutorService executor, int intervalMs) {
    this.executor = executor;
    this.task = new PollTask(this);
    this.intervalMs = intervalMs;
    this.listeners = new HashSet<SnapshotListener<T>>();
  }

  /**
   * Take the actual state snapshot of the monitor.
   *
   * <p>A snapshot can be a bunch of things, like current memory status, battery level, etc.
   *
   * <p>This method is typically used in pair with {@link
   * #addListener(SnapshotListener) addListener}.
   *
   * @return a snapshot of the monitor at this moment.
   */
  public abstract T takeSnapshot();

  /**
   * Adds a listener to receive updated snapshots.
   *
   * <p>Invoking this method is optional, you can also use {@link #takeSnapshot()} if you need more
   * flexibility in our code.
   *
   * @throws IllegalArgumentException if listener is null.
   */
  public final synchronized void addListener(SnapshotListener<T> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("SnapshotListener should not be null.");
    }
    listeners.add(listener);
    // Adding a listener that is already present, or adding a second one, does not schedule twice,
    // because startPolling checks pollFuture.
    startPolling();
  }

  /**
   * Removes a listener so that it no longer receives updated snapshots.
   *
   * @throws IllegalArgumentException if listener is null.
   */
  public final synchronized void removeListener(SnapshotListener<T> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("SnapshotListener should not be null.");
    }
    if (listeners.remove(listener)) {
      // Polling stops only once the last listener is gone. The executor is kept, so a later add
      // restarts on it.
      stopPolling();
    }
  }

  /** Stops polling once no listeners remain. */
  private synchronized final void stopPolling() {
    if (pollFuture != null && listeners.isEmpty()) {
      // true interrupts a snapshot that is currently running.
      pollFuture.cancel(true);
      pollFuture = null;
    }
  }

  /** Starts polling if there are listeners and polling is not running yet. */
  private synchronized final void startPolling() {
    if (pollFuture == null && !listeners.isEmpty()) {
      // The first poll runs at once. At a fixed rate, an overrunning poll delays the next one and
      // never overlaps it.
      pollFuture = executor.scheduleAtFixedRate(
          task,
          /*initialDelay=*/0,
          /*period=*/intervalMs,
          TimeUnit.MILLISECONDS);
    }
  }
}
