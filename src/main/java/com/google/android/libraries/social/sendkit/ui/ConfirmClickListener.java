/*
 * Handles the confirm button of the feedback dialog. It asks the account's backend for its top
 * suggestions, then hands the pending result to a ResultCallback. That callback later moves back
 * to the UI thread and submits feedback with or without suggestions.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A {@link DialogInterface.OnClickListener} that loads the top suggestions and then
 * submits feedback with them.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

  private final SendKitFragment fragment;
  private final FeedbackBuilder feedbackBuilder;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    SendKitFragment sendKitFragment = this.fragment;
    FeedbackBuilder feedbackBuilder = this.feedbackBuilder;
    com.google.common.util.a.cc suggestions;
    // The context is null once the fragment has no host, and it is still passed to the registry.
    Context context = sendKitFragment.host != null ? sendKitFragment.host.b : null;
    // The backend is chosen by account name, account id, client id and app name from the
    // fragment's config.
    suggestions = BackendRegistry.get(context, sendKitFragment.config.accountName, sendKitFragment.config.accountId, sendKitFragment.config.clientId.intValue(), sendKitFragment.config.appName).loadTopSuggestions();
    com.google.common.util.a.bj callback;
    callback = new ResultCallback(sendKitFragment, feedbackBuilder);
    // A new single-thread executor is created for each click and is used to deliver the future's
    // outcome to ResultCallback.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    suggestions.a(new com.google.common.util.a.bl<>(suggestions, callback), executor);
  }

  ConfirmClickListener(SendKitFragment sendKitFragment,
      FeedbackBuilder feedbackBuilder) {
    this.fragment = sendKitFragment;
    this.feedbackBuilder = feedbackBuilder;
  }
}
