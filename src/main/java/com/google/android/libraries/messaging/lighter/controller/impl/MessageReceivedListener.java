/*
 * Reacts to the sender's block status for one received message. If the sender is not blocked, the
 * message goes to DispatchMessageRunnable on the controller's background executor, which stores it
 * and notifies observers. If blocked, the message is dropped and a discard event is logged. The
 * owner field is public so the runnables created here can reach the controller.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import com.google.android.libraries.messaging.lighter.controller.common.EventReporter;
import com.google.android.libraries.messaging.lighter.model.BlockStatus;
import com.google.android.libraries.messaging.lighter.model.Message2;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.common.base.Optional;
import com.google.messaging.lighter.logging.DiscardReason;
import com.google.messaging.lighter.logging.EventType;
import com.google.protobuf.Internal;

/** Dispatches a message to the MessageStore and its observers, or logs it as discarded if the sender is blocked. */
final class MessageReceivedListener implements Observer {
  public final ReceiverController owner;
  private final Message2 message;

  MessageReceivedListener(ReceiverController owner, Message2 message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public final void onChanged(Object value) {
    // The observed value is cast unchecked, so anything other than a BlockStatus throws
    // ClassCastException.
    BlockStatus status = (BlockStatus) value;
    if (!status.isBlocked()) {
      owner.backgroundExecutor.execute(new DispatchMessageRunnable(this, message));
    } else {
      // The discard event records the account's contact id and the sender id, both passed through
      // toLogId. It also records the device id decoded as UTF-8, the message id, and the reason as
      // received from a blocked account. The two absent slots stay empty.
      owner.eventReporter.logEvent(
          EventType.MESSAGE_DISCARDED,
          Optional.of(EventReporter.toLogId(owner.account.getContactId().getId())),
          Optional.of(owner.account.getDeviceId().toString(Internal.UTF_8)),
          Optional.of(message.getMessageId()),
          Optional.of(EventReporter.toLogId(message.getSenderId())),
          Optional.absent(),
          Optional.of(DiscardReason.RECEIVED_FROM_BLOCKED_ACCOUNT),
          Optional.absent());
    }
  }
}
