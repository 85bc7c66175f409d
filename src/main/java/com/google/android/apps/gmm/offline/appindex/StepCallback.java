/*
 * Advances the TaskQueueRunner when a task reports itself complete; otherwise passes the task's
 * exception to the runner's error listener.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.libraries.gcoreclient.tasks.OnCompleteListener;

final class StepCallback implements OnCompleteListener {
  private final TaskQueueRunner runner;

  @Override
  public final void onComplete(com.google.android.libraries.gcoreclient.tasks.Task t) {
    TaskQueueRunner r = runner;
    if (t.isComplete()) {
      r.runNext();
    } else {
      r.errorListener.onError(t.getException());
    }
  }

  StepCallback(TaskQueueRunner runner) {
    this.runner = runner;
  }
}
