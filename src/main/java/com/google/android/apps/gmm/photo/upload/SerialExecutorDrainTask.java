package com.google.android.apps.gmm.photo.upload;

/**
 * Runs the queued tasks of a {@link SerialExecutor} until its queue is empty.
 */
final class SerialExecutorDrainTask implements Runnable {
  private final SerialExecutor serialExecutor;

  SerialExecutorDrainTask(SerialExecutor serialExecutor) {
    this.serialExecutor = serialExecutor;
  }

  @Override
  public final void run() {
    SerialExecutor ex = serialExecutor;
    while (true) {
      Runnable task;
      // Polling and clearing draining happen as one locked step, so execute cannot enqueue between
      // them unnoticed. The task itself runs outside the lock, so execute is not blocked
      // meanwhile.
      synchronized (ex) {
        task = ex.tasks.poll();
        if (task == null) {
          ex.draining = false;
          return;
        }
      }
      task.run();
    }
  }
}
