/*
 * Accepts intents whose URI scheme is geo.replay, compared case-insensitively, parses the URI data
 * into a replay request and, when parsing yields one, runs a ReplayIntentTask that uses this
 * handler's URL builder and listener. The noconfirm extra runs the task at once after clearing
 * fragments; otherwise the activity runs it when idle. No entry event is logged for these intents.
 */
package com.google.android.apps.gmm.replay.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.intent.handler.ActivityIntentHandler;
import com.google.android.apps.gmm.intent.request.ReplayRequest;
import com.google.android.apps.gmm.intent.request.ReplayRequestParser;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.replay.listener.ReplayListener;
import com.google.au.proto.EntryIntentType;
import com.google.common.a.bi;

import javax.annotation.Nullable;

/**
 * Handles intents with the "geo.replay" scheme.
 */
public class ReplayIntentHandler extends ActivityIntentHandler {
  public static bi<ExternalIntentSource> REPLAY_INTENT_MATCHER = new bi<ExternalIntentSource>() {
    @Override
    public final boolean a(ExternalIntentSource intent) {
      return "geo.replay".equalsIgnoreCase(intent.getUri().getScheme());
    }
  };

  /**
   * Exposed so ReplayIntentTask can reach them: intentHandler receives the intent's URL and
   * listener receives the request's message.
   */
  public final ReplayListener listener;
  public final UrlBuilder intentHandler;
  private final BaseFragmentActivity fragmentActivity;

  public ReplayIntentHandler(
      Intent intent,
      @Nullable String url,
      BaseFragmentActivity fragmentActivity,
      ReplayListener listener,
      UrlBuilder intentHandler) {
    super(intent, url, fragmentActivity);
    this.listener = listener;
    this.intentHandler = intentHandler;
    this.fragmentActivity = fragmentActivity;
  }

  @Override
  @Nullable
  public final EntryIntentType getLoggedEvent() {
    return null;
  }

  @Override
  public final void handleIntent() {
    // Parse replay intent.
    ReplayRequest replayRequest = ReplayRequestParser.parse(intent.getData());
    // When parsing yields null, nothing runs and the intent is dropped without any feedback.
    if (replayRequest != null) {
      // Start replay process.
      Runnable replayTask = new ReplayIntentTask(this, replayRequest);
      if (intent.getBooleanExtra("noconfirm", false)) {
        // Run immediately.
        fragmentActivity.clearFragments();
        replayTask.run();
      } else {
        // Run when idle.
        fragmentActivity.runWhenIdle(replayTask);
      }
    }
  }
}
