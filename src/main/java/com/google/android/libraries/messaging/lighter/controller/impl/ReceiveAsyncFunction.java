/*
 * Chains acknowledgement after a receive. Given a receive outcome, it passes the outcome's ack ids
 * to the controller's acknowledge. It returns that future, so the chain completes only when the
 * acknowledgement does.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.model.ReceiveOutcome;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Class to acknowledge received messages asynchronously. */
final class ReceiveAsyncFunction implements AsyncFunction<ReceiveOutcome, Void> {
  private final ReceiverController outer;

  ReceiveAsyncFunction(com.google.android.libraries.messaging.lighter.controller.impl.ReceiverController receiverController) {
    outer = receiverController;
  }

  @Override
  public final ListenableFuture<Void> apply(ReceiveOutcome relevantMessages) {
    return outer.acknowledge(relevantMessages.getAckIds());
  }
}
