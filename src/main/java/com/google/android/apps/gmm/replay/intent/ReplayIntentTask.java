package com.google.android.apps.gmm.replay.intent;

import com.google.android.apps.gmm.intent.request.ReplayRequest;

/**
 * A task which hands the intent's URL on and passes the request's message to the replay listener.
 */
final class ReplayIntentTask implements Runnable {

  private final ReplayIntentHandler handler;
  private final ReplayRequest replayTarget;

  @Override
  public final void run() {
    ReplayIntentHandler replayHandler = handler;
    ReplayRequest request = replayTarget;
    // The full data URI is handed on first, so the listener hears the message only after the URL
    // was handled.
    replayHandler.intentHandler
        .handleUrl(replayHandler.intent.getData().toString(), replayHandler.url, null);
    // Only a non-null request with a non-null message reaches the listener.
    if (request != null) {
      String test = request.message;
      if (test != null) {
        replayHandler.listener.onReplayMessage(test);
      }
    }
  }

  /**
   * Creates a task for the given handler and request.
   */
  ReplayIntentTask(ReplayIntentHandler handler, ReplayRequest replayTarget) {
    this.handler = handler;
    this.replayTarget = replayTarget;
  }
}
