/*
 * Turns a receive outcome into deliveries. Each message in the outcome's statuses is passed to the
 * controller's deliver in list order. The function returns null because only that side effect
 * matters.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.model.ReceiveOutcome;
import com.google.android.libraries.messaging.lighter.controller.messages.TachyonMessage;
import com.google.common.base.Function;

/** Class to deliver messages received asynchronously. */
final class DeliverMessagesFunction implements Function<ReceiveOutcome, Void> {
  private final ReceiverController outer;

  DeliverMessagesFunction(com.google.android.libraries.messaging.lighter.controller.impl.ReceiverController receiverController) {
    outer = receiverController;
  }

  @Override
  public final Void apply(ReceiveOutcome outcome) {
    for (TachyonMessage envelope : outcome.getStatuses())
      outer.deliver(envelope);
    // An empty status list delivers nothing and still completes normally.
    return null;
  }
}
