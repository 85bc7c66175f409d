/*
 * Defers the start of a streaming receive. When invoked, it asks the controller's receive tasks to
 * open a stream for the controller's account, feeding results to the given observer, and returns
 * that call's future.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.controller.request.ReceiveRequest;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Class to define an asynchronous call to receive messages over a stream. */
final class CompleteReceiveAsyncCallable implements AsyncCallable {
  private final ReceiverController outer;
  private final ReceiverStreamObserver observer;
  private final ReceiveRequest request;

  CompleteReceiveAsyncCallable(ReceiverController receiverController, ReceiverStreamObserver observer, ReceiveRequest request) {
    this.outer = receiverController;
    this.observer = observer;
    this.request = request;
  }

  @Override
  public final ListenableFuture call() {
    // The controller's fields are read when the callable runs, not when it is built, so the
    // account current at call time is used.
    ReceiverController receiverController = outer;
    return receiverController.receiveTasks.receiveStream(receiverController.account, observer, request);
  }
}
