/*
 * Runs queued indexing tasks one at a time: runNext removes and starts the head task, and that
 * task's StepCallback calls runNext again. Each task therefore starts only after the one before it
 * completes.
 */
package com.google.android.apps.gmm.offline.appindex;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskQueueRunner {
  public final Queue<IndexingTask> tasks;
  public final ErrorListener errorListener;
  private final AppIndexingManager client;

  TaskQueueRunner(AppIndexingManager client, ErrorListener errorListener) {
    this.client = client;
    tasks = new ArrayDeque<>();
    this.errorListener = errorListener;
  }

  final void runNext() {
    if (tasks.isEmpty()) {
      // A null error tells the listener that every task has finished.
      errorListener.onError(null);
    } else {
      // If execute throws, the error goes to the listener and no callback is attached, so the
      // remaining tasks are not started.
      try {
        com.google.android.libraries.gcoreclient.tasks.Task<Void> t = 
            (tasks.remove().execute());
        // The completion callback runs on the client's executor.
        t.addOnCompleteListener(client.executor, new StepCallback(this));
      } catch (Exception e) {
        errorListener.onError(e);
      }
    }
  }
}
