package com.google.android.libraries.performance.primes.g;

import java.lang.ref.ReferenceQueue;

/**
 * Keeps the list of watched objects that are still alive: each reference that the collector
 * enqueues, its object gone, is taken off the list. What stays on the list is still reachable.
 */
final class LeakWatcherThread extends Thread {
  public final ReferenceQueue<Object> queue;
  public final ReferenceFactory referenceFactory;
  /** Head of the list of live references; watch inserts after it under its lock. */
  public final LeakReference header;
  private final LeakListener listener;
  private final boolean debug;

  LeakWatcherThread(
      ReferenceQueue<Object> queue, ReferenceFactory referenceFactory, LeakListener listener,
      boolean debug) {
    super("LeakWatcherThread");
    this.queue = queue;
    this.referenceFactory = referenceFactory;
    this.listener = listener;
    this.debug = debug;
    this.header = new LeakReference(new Object(), "header", null);
    setDaemon(true);
  }

  @Override
  public void run() {
    while (!isInterrupted()) {
      try {
        LeakReference reference = (LeakReference) queue.remove();
        synchronized (header) {
          reference.unlink();
        }
      } catch (InterruptedException e) {
        // LeakWatcher.stop interrupts to end the thread.
        return;
      }
    }
  }
}
