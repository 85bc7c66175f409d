/*
 * Handles SmsSender's sent broadcasts by request ID. Each success counts down the pending
 * request's remaining parts and completes it with 0 after the last part; a failure completes it at
 * once with the mapped code.
 */
package com.google.android.apps.gmm.sharing.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver for intents emitted by the telephony stack once SMS messages have been sent.
 */
final class SentStatusReceiver extends BroadcastReceiver {
  private final SmsSender sender;

  SentStatusReceiver(SmsSender sender) {
    this.sender = sender;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (SmsSender.messageSentAction.equals(intent.getAction())) {
      if (intent.hasExtra(SmsSender.requestIdExtra)) {
        // The default 0 is never used, because hasExtra was checked first.
        int requestId = intent.getIntExtra(SmsSender.requestIdExtra, 0);
        if (sender.pendingRequests.containsKey(requestId)) {
          PendingRequest pending = sender.pendingRequests.remove(requestId);
          if (pending == null) {
            throw new NullPointerException();
          }
          com.google.common.util.a.d_2 resultFuture = pending.resultFuture();

          int converted = SmsSender.mapSmsResult(getResultCode());
          // Example: a three-part message is stored again with 2 and then 1 remaining parts, and
          // the third success completes the future with 0.
          if (converted == 0 || resultFuture.isDone()) {
            int numParts = pending.remainingParts();
            if (numParts > 1) {
              pending =
                  pending
                      .toBuilder()
                      .setRemainingParts(numParts - 1)
                      .build();
              // Since the entry was just removed, a non-null result from put means the map changed
              // in the meantime.
              if (sender.pendingRequests.put(requestId, pending) != null) {
                throw new IllegalStateException();
              }
            } else {
              resultFuture.b(Integer.valueOf(0));
            }
          } else {
            // After an early failure the entry stays removed, so broadcasts for the remaining
            // parts find no key and are ignored.
            resultFuture.b(Integer.valueOf(converted));
          }

          if (sender.pendingRequests.isEmpty()) {
            sender.application.unregisterReceiver(sender.receiver);
          }
        }
      } else {
        com.google.android.apps.gmm.shared.util.Logger.logMessage(
            "Intent missing required extras.");
      }
    }
  }
}
