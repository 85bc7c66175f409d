/*
 * Defers a one-shot receive. When invoked, it asks the controller's receive tasks to fetch
 * messages for the controller's account with the stored request and returns that future. It takes
 * no observer, unlike the streaming CompleteReceiveAsyncCallable.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.controller.request.ReceiveRequest;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Class to define an asynchronous call to receive messages. */
final class ReceiveAsyncCallable implements AsyncCallable {
  private final ReceiverController outer;
  private final ReceiveRequest request;

  ReceiveAsyncCallable(ReceiverController receiverController, ReceiveRequest request) {
    this.outer = receiverController;
    this.request = request;
  }

  @Override
  public final ListenableFuture call() {
    ReceiverController receiverController = outer;
    return receiverController.receiveTasks.receive(receiverController.account, request);
  }
}
