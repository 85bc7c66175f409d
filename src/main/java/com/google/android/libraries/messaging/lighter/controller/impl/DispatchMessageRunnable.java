/*
 * Persists a received message in the controller's message store, then queues one notification per
 * registered observer on the controller's handler. The store call finishes before any notification
 * is posted. MessageReceivedListener schedules this on the background executor.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.api.MessageStore;
import com.google.android.libraries.messaging.lighter.model.Message2;

/** Runnable that stores a message and posts MessageStore.onMessage callbacks. */
final class DispatchMessageRunnable implements Runnable {
  private final MessageReceivedListener parent;
  private final Message2 message;

  DispatchMessageRunnable(MessageReceivedListener listener, Message2 message) {
    this.parent = listener;
    this.message = message;
  }

  @Override
  public final void run() {
    final ReceiverController owner = parent.owner;
    final Message2 message = this.message;
    owner.messageStore.store(message);
    for (final MessageStore listener : owner.observers) {
      // Each observer gets its own posted runnable instead of an inline call.
      owner.handler.post(new NotifyListenerRunnable(parent, listener, message));
    }
  }
}
