/*
 * Mutable builder for SendMessageResult in which status is required and the server timestamp is an
 * Optional that starts absent. Both setters reject null and return this. build throws
 * IllegalStateException unless a status was set, and otherwise creates a SendMessageResultImpl.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.common.base.Optional;

public final class SendMessageResultBuilder extends SendMessageResultBuilderBase {

    private Optional<Long> serverTimestamp = (Optional<Long>) (Optional) Optional.absent();

    private SendStatus status;

    @Override
    public final SendMessageResultBuilderBase setStatus(SendStatus sendStatus) {
        SendStatus newStatus = sendStatus;
        if (newStatus != null) {
            this.status = newStatus;
            return this;
        }
        throw new NullPointerException("Null status");
    }

    /**
     * Wraps the boxed Long in Optional.of, and a later call replaces the earlier timestamp.
     */
    @Override
    public final SendMessageResultBuilderBase setServerTimestamp(Long l) {
        Object value = l;
        if (value != null) {
            this.serverTimestamp = (Optional) Optional.of(value);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final SendMessageResult build() {
        String str = "";
        // A missing status turns str into " status", which produces the message "Missing required
        // properties: status".
        if (this.status == null) {
            String valueOf = String.valueOf(str);
            str = valueOf.length() != 0 ? valueOf.concat(" status") : new String(" status");
        }
        if (str.isEmpty()) {
            return new SendMessageResultImpl(this.status, this.serverTimestamp);
        }
        String valueOf2 = String.valueOf(str);
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }
}
