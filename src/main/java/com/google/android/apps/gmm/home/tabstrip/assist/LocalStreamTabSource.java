/*
 * Tab source with id "local_stream" that, from start until stop, listens to the local stream
 * through an ExecutorListener, so changes reach the tab manager on the given executor.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import java.util.concurrent.Executor;

final class LocalStreamTabSource implements TabSource {

  private final com.google.android.apps.gmm.localstream.api.LocalStream source;

  private final com.google.android.apps.gmm.localstream.api.LocalStreamListener listener;

  @Override
  public void start() {
    source.addListener(listener);
  }

  @Override
  public void stop() {
    source.removeListener(listener);
  }

  @Override
  public String getId() {
    return "local_stream";
  }

  public LocalStreamTabSource(com.google.android.apps.gmm.localstream.api.LocalStream source, Executor executor,
      AssistiveTabManager listener) {
    this.source = source;
    // Wrapped once here, so stop removes the same listener instance that start added.
    this.listener = new ExecutorListener(executor, listener);
  }
}
