/*
 * Delivers one stored message to one MessageStore observer by calling its onMessage with the
 * controller's account. DispatchMessageRunnable posts one of these per observer on the
 * controller's handler.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.api.MessageStore;
import com.google.android.libraries.messaging.lighter.model.Message2;

/** Runnable for listener.onMessage callbacks. */
final class NotifyListenerRunnable implements Runnable {

  private final MessageReceivedListener parent;
  private final MessageStore listener;
  private final Message2 message;

  NotifyListenerRunnable(MessageReceivedListener listener, MessageStore messageStore, Message2 message) {
    this.parent = listener;
    this.listener = messageStore;
    this.message = message;
  }

  @Override
  public final void run() {
    ReceiverController owner = parent.owner;
    MessageStore messageStore = listener;
    Message2 message = this.message;
    // The account is read when the runnable runs on the handler, not when it was posted.
    messageStore.onMessage(owner.account, message);
  }
}
