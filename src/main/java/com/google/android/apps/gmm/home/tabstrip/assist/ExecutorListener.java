/*
 * Turns each LocalStream change notification into a LocalStreamUpdateTask for the tab manager and
 * runs it on the given executor, so no tab work happens on the notifying thread.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import java.util.concurrent.Executor;

final class ExecutorListener
    implements com.google.android.apps.gmm.localstream.api.LocalStreamListener {

  private final Executor executor;

  private final AssistiveTabManager listener;

  @Override
  public void onChanged(com.google.android.apps.gmm.localstream.api.LocalStream source) {
    Executor executor = this.executor;
    AssistiveTabManager listener = this.listener;
    // A new task per change captures the stream that fired.
    executor.execute(
        new LocalStreamUpdateTask(listener, source));
  }

  ExecutorListener(
      Executor executor, AssistiveTabManager listener) {
    this.executor = executor;
    this.listener = listener;
  }
}
