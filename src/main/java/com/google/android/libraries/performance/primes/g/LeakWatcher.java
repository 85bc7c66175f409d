package com.google.android.libraries.performance.primes.g;

import android.util.Log;

import java.lang.ref.ReferenceQueue;

/**
 * A container for an instance of a {@link LeakWatcherThread}.
 */
public final class LeakWatcher {
  private final WatcherConfig config;

  /**
   * State Variables
   */
  private boolean enabled = false;
  public LeakListener listener;
  public LeakWatcherThread watcherThread;

  /** Constructs a LeakWatcher with given configuration */
  private LeakWatcher(WatcherConfig config) {
    this.config = config;
  }

  /** Constructs a LeakWatcher with given configuration */
  public LeakWatcher(boolean debug) {
    this(new WatcherConfig(debug));
  }

  /**
   * Starts watching a publicly referenceable object.
   *
   * @param referent the publicly referencable object
   */
  public synchronized void watch(Object referent, String label) {
    // Calls before start or after stop are ignored and create no thread.
    if (!enabled) {
      return;
    }

    // Start watching thread if necessary.
    if (watcherThread == null) {
      // The thread is created lazily on the first watch after start. The listener is captured now,
      // so later changes do not reach a running thread.
      WatcherConfig watcherConfig = config;
      LeakListener leakListener = listener;
      watcherThread =
          new LeakWatcherThread(
              new ReferenceQueue<>(), new PhantomReferenceFactory(), leakListener,
              watcherConfig.enabled);
      watcherThread.start();
      Object[] args = new Object[0];
      if (Log.isLoggable("LeakWatcher", Log.DEBUG) && args.length != 0) {
      }
    }

    // The null checks run after a thread may already have been started.
    LeakWatcherThread thread = watcherThread;
    if (label == null) {
      throw new NullPointerException();
    }
    if (referent == null) {
      throw new NullPointerException();
    }
    Object[] args = {label};
    if (Log.isLoggable("LeakWatcherThread", Log.DEBUG) && args.length != 0) {
    }
    LeakReference reference =
        thread.referenceFactory.createReference(referent, label, thread.queue);
    // Insertions lock the shared header, so list edits made under that lock do not interleave.
    synchronized (thread.header) {
      reference.insertAfter(thread.header);
    }
  }

  /** Enables watching; the watcher thread is started by the next call to watch. */
  public synchronized void start() {
    enabled = true;
  }

  /** Stops watching thread from executing. */
  public synchronized void stop() {
    if (!enabled) {
      return;
    }

    enabled = false;
    if (watcherThread != null) {
      // The thread is dropped. A later start followed by watch builds a new thread with a fresh
      // queue.
      watcherThread.interrupt();
      watcherThread = null;
    }
    Object[] args = new Object[0];
    if (Log.isLoggable("LeakWatcher", Log.DEBUG) && args.length != 0) {
    }
  }
}
