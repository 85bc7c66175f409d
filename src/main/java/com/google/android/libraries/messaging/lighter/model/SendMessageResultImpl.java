/*
 * Immutable SendMessageResult from SendMessageResultBuilder, holding a status and an optional
 * server timestamp, with equals and hashCode over both fields.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.common.base.Optional;

final class SendMessageResultImpl extends SendMessageResult {
    private final Optional<Long> serverTimestamp;

    private final SendStatus status;

    /**
     * Stores the values unchecked. The builder supplies a non-null status and a non-null Optional,
     * and equals and hashCode dereference both.
     */
    SendMessageResultImpl(SendStatus sendStatus, Optional<Long> serverTimestamp) {
        this.status = sendStatus;
        this.serverTimestamp = serverTimestamp;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.SendMessageResult
    public final SendStatus getStatus() {
        return this.status;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.SendMessageResult
    public final Optional<Long> getServerTimestamp() {
        return this.serverTimestamp;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.status);
        String valueOf2 = String.valueOf(this.serverTimestamp);
        // 44 is the fixed text length: 25 for the prefix, 18 for the separator and 1 for the
        // closing brace.
        StringBuilder sb = new StringBuilder(valueOf.length() + 44 + valueOf2.length());
        sb.append("SendMessageResult{status=");
        sb.append(valueOf);
        sb.append(", serverTimestamp=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SendMessageResult compares by status and timestamp through its getters; null gives
        // false.
        if (!(obj instanceof SendMessageResult)) {
            return false;
        }
        SendMessageResult sendMessageResult = (SendMessageResult) obj;
        return this.status.equals(sendMessageResult.getStatus()) && this.serverTimestamp.equals(sendMessageResult.getServerTimestamp());
    }

    @Override
    public final int hashCode() {
        // Combines (status hash ^ 1000003) * 1000003 with the timestamp hash by XOR, with int
        // overflow wrapping.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ this.serverTimestamp.hashCode();
    }
}
