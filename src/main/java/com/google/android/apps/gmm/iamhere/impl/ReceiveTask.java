/*
 * Runs on the background pool for BleMessageReceiver: allows blocking on that pool, reads the Here
 * notification parameters, then performs the injected message processor.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.content.Intent;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ReceiveTask implements Runnable {
  private final BleMessageReceiver receiver;
  private final Intent intent;

  ReceiveTask(BleMessageReceiver receiver, Intent intent) {
    this.receiver = receiver;
    this.intent = intent;
  }

  @Override
  public final void run() {
    try {
      BleMessageReceiver thiz = receiver;
      Intent intent = this.intent;

      ThreadType.BACKGROUND_THREADPOOL.allowBlocking(true);
      boolean enabled = thiz.config.getHereNotificationParameters().enabled;
    } finally {
      // Placed in finally, so the processor runs even if reading the parameters throws.
      receiver.messageProcessor.perform();
    }
  }
}
