/*
 * Abstract result of a receive call, holding an optional ack id and an optional TachyonMessage,
 * either of which may be absent.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;
import com.google.common.base.Optional;

public abstract class ReceiveMessagesResult {
    public abstract Optional<String> getAckId();

    public abstract Optional<TachyonMessage> getTachyonMessage();
}
