/*
 * Handles events from a receive stream for ReceiverController. Each result is acknowledged by its
 * ack id and its message delivered, each only if present. On completion the receive is ended and
 * restarted if the client config is enabled and the app is in the foreground. On error the receive
 * is ended and the error goes to the controller's static handler. The stream passed to setStream
 * is kept in a public field.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import android.os.Looper;

import com.google.android.libraries.messaging.lighter.controller.common.ClientConfig;
import com.google.android.libraries.messaging.lighter.model.ReceiveMessagesResult;
import com.google.android.libraries.messaging.lighter.controller.impl.rpc.ReceiveStream;
import com.google.android.libraries.messaging.lighter.controller.impl.rpc.StreamObserver;
import com.google.android.libraries.messaging.lighter.common.Flags;
import com.google.android.libraries.messaging.lighter.common.LogUtil;

import java.util.Collections;

/** Observer of the stream that receives messages. */
final class ReceiverStreamObserver implements StreamObserver<ReceiveMessagesResult> {
  private final ReceiverController owner;
  public ReceiveStream stream;

  ReceiverStreamObserver(ReceiverController receiverController) {
    this.owner = receiverController;
  }

  @Override
  public final void setStream(ReceiveStream stream) {
    this.stream = stream;
  }

  @Override
  public final void onCompleted() {
    LogUtil.log("MsgReceiver", "BindV2 stream onCompleted");
    // endReceive runs before any restart, so the finished receive is closed before a new one can
    // begin.
    owner.endReceive();
    if (ClientConfig.forContext(owner.context).enabled.get()) {
      AppForegroundChecker.getInstance();
      // A completed stream is restarted only while the app is foreground or visible. Otherwise
      // receiving stays stopped.
      if (AppForegroundChecker.isAppInForeground(owner.context)) {
        owner.restart();
      }
    }
  }

  @Override
  public final void onError(Throwable error) {
    // Unlike completion, an error never triggers a restart here.
    owner.endReceive();
    ReceiverController.handleStreamError(error);
  }

  @Override
  public final void onNext(ReceiveMessagesResult result) {
    Looper mainLooper = Looper.getMainLooper();
    Looper looper = Looper.myLooper();
    // Results must be handled off the main thread.
    if (Flags.enforceThreadChecks && mainLooper == looper) {
      throw new IllegalStateException("checkWorkerThread failed");
    }
    // The acknowledgement is sent before delivery. A result with only an ack id or only a message
    // handles just that part, and one with neither does nothing.
    if (result.getAckId().isPresent()) {
      owner.acknowledge(Collections.singletonList(result.getAckId().get()));
    }
    if (result.getTachyonMessage().isPresent()) {
      owner.deliver(result.getTachyonMessage().get());
    }
  }
}
