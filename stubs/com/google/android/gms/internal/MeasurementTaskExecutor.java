// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class MeasurementTaskExecutor {
  public MeasurementTaskExecutor() {}
  public boolean initialized;
  public void checkState() {}
  public <R> R localEventStore() { return null; }
  public AppMetadataStore store;
  public AppMetadataStore store() { return store; }
  private volatile Thread workerThread;
  private final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "Measurement Worker");
    workerThread = thread;
    return thread;
  });
  /** Throws unless called on the measurement worker thread. */
  public void checkThread() {
    if (Thread.currentThread() != workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }
  /** Runs the task on the measurement worker thread, after the tasks queued before it. */
  public void execute(Runnable task) { worker.execute(task); }
}
