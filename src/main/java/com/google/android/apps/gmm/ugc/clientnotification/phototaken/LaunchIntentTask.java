/*
 * Runnable that hands a prepared intent to the model's post receiver, using the model's
 * application as context; clearSelection queues it on the executor.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.Intent;

/** Delivers an intent to the inline post receiver. */
final class LaunchIntentTask implements Runnable {
  private final InlinePtnViewModel model;
  private final Intent intent;

  @Override
  public void run() {
    InlinePtnViewModel model = this.model;
    Intent intent = this.intent;
    model.postReceiver.onReceive(model.application, intent);
  }

  LaunchIntentTask(InlinePtnViewModel model, Intent intent) {
    this.model = model;
    this.intent = intent;
  }
}
