package com.google.android.apps.gmm.directions.commute.setup.model;

import java.util.HashSet;
import java.util.Set;

/**
 * A utility class for queuing {@link Runnable}s until data is made ready. The same {@link Runnable} will not
 * be queued twice.
 *
 * <p>Once data is ready, clients should call runPending to execute all enqueued runnables. After the Runnables are
 * executed, the queue is empty until new Runnables are enqueued.
 */
public final class PendingRunnableQueue {

  public final Set<Runnable> pendingRunnables = new HashSet<>();
  private final QueueListener listener;

  public PendingRunnableQueue(QueueListener listener) {
    this.listener = listener;
  }

  /**
   * Enqueues a {@link Runnable} in the queue. Calls the {@link QueueListener#onQueueNonEmpty()} if the queue was empty
   * before the {@link Runnable} was added.
   * <p>
   * If the {@link Runnable} is already queued, it does nothing.
   *
   * @param r a {@link Runnable} to be queued.
   */
  public final void enqueue(Runnable r) {
    boolean wasEmpty;
    synchronized (pendingRunnables) {
      wasEmpty = !hasPending();
      pendingRunnables.add(r);
    }
    if (wasEmpty) {
      listener.onQueueNonEmpty();
    }
  }

  /**
   * Executes all runnables enqueued in the queue. After this call, the queue will be emptied.
   */
  public final void runPending() {
    Set<Runnable> runnables;
    synchronized (pendingRunnables) {
      runnables = new HashSet<>(pendingRunnables);
      pendingRunnables.clear();
    }
    runnables.forEach(Runnable::run);
  }

  private final boolean hasPending() {
    synchronized (pendingRunnables) {
      return !pendingRunnables.isEmpty();
    }
  }

}
