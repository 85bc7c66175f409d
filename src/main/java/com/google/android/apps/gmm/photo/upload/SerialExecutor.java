package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * An executor that runs Runnables one at a time, in the order they are added.
 */
public class SerialExecutor implements Executor {

  /**
   * The queue of Runnables to execute.
   */
  public final Queue<Runnable> tasks;
  /**
   * The provider we shall use to drain this executor in a thread.
   */
  private final ExecutorProvider threadPool;
  /**
   * True while a drain of the queue is scheduled or running.
   */
  public boolean draining;

  @Inject
  public SerialExecutor(ExecutorProvider threadPool) {
    this.draining = false;
    this.tasks = new ArrayDeque<>();
    this.threadPool = threadPool;
  }

  /**
   * Schedules this executor to be drained on a background thread.
   */
  private final synchronized void scheduleDrain() {
    // The flag is set before the drain is scheduled, so at most one drain task is pending or
    // running. The drain task clears it once the queue is empty.
    if (!this.draining) {
      this.draining = true;
      this.threadPool.execute(
          new SerialExecutorDrainTask(this), ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  @Override
  public final synchronized void execute(Runnable task) {
    // The offer happens under the same lock the drain task uses to poll and clear draining. A task
    // added as a drain finishes is therefore either run by that drain or triggers a new one.
    tasks.offer(task);
    if (!this.draining) {
      // No thread working on draining the executor.
      this.scheduleDrain();
    }
  }
}
