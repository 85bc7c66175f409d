/*
 * Immutable implementation returned by ReceiveMessagesResultBuilder.build, holding the two
 * Optionals it was given and giving them value semantics. equals and hashCode both use the message
 * and the ack id, so equal results hash alike.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;
import com.google.common.base.Optional;

final class ReceiveMessagesResultImpl extends ReceiveMessagesResult {
    private final Optional<String> ackId;
    private final Optional<TachyonMessage> tachyonMessage;

    /**
     * Package-private and without null checks; it relies on the builder passing non-null
     * Optionals, which equals, hashCode and toString dereference.
     */
    ReceiveMessagesResultImpl(Optional<TachyonMessage> tachyonMessage, Optional<String> ackId) {
        this.tachyonMessage = tachyonMessage;
        this.ackId = ackId;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.ReceiveMessagesResult
    public final Optional<TachyonMessage> getTachyonMessage() {
        return this.tachyonMessage;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.ReceiveMessagesResult
    public final Optional<String> getAckId() {
        return this.ackId;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.tachyonMessage);
        String valueOf2 = String.valueOf(this.ackId);
        // 46 is the length of the fixed text: 37 for the prefix, 8 for the separator and 1 for the
        // closing brace, so the buffer never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 46 + valueOf2.length());
        sb.append("ReceiveMessagesResult{tachyonMessage=");
        sb.append(valueOf);
        sb.append(", ackId=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ReceiveMessagesResult, not only this class, and compares through its
        // getters; null fails instanceof and yields false.
        if (!(obj instanceof ReceiveMessagesResult)) {
            return false;
        }
        ReceiveMessagesResult receiveMessagesResult = (ReceiveMessagesResult) obj;
        return this.tachyonMessage.equals(receiveMessagesResult.getTachyonMessage()) && this.ackId.equals(receiveMessagesResult.getAckId());
    }

    @Override
    public final int hashCode() {
        return ((this.tachyonMessage.hashCode() ^ 1000003) * 1000003) ^ this.ackId.hashCode();
    }
}
