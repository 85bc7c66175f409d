/*
 * Mutable builder for ReceiveMessagesResult. Both fields start absent, and each setter wraps a
 * non-null argument in Optional.of and returns this for chaining. build hands the current
 * Optionals to ReceiveMessagesResultImpl. No property is required, so build succeeds even when
 * neither setter was called.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;
import com.google.common.base.Optional;

public final class ReceiveMessagesResultBuilder extends ReceiveMessagesResultBuilderBase {

    private Optional<String> ackId = (Optional<String>) (Optional) Optional.absent();

    private Optional<TachyonMessage> tachyonMessage = (Optional<TachyonMessage>) (Optional) Optional.absent();

    @Override
    public final ReceiveMessagesResultBuilderBase setTachyonMessage(TachyonMessage tachyonMessage) {
        Object message = tachyonMessage;
        // Null is rejected with NullPointerException instead of being stored, so the field never
        // holds null and an unset value stays absent.
        if (message != null) {
            this.tachyonMessage = (Optional) Optional.of(message);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final ReceiveMessagesResultBuilderBase setAckId(String ackId) {
        Object id = ackId;
        if (id != null) {
            this.ackId = (Optional) Optional.of(id);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final ReceiveMessagesResult build() {
        return new ReceiveMessagesResultImpl(this.tachyonMessage, this.ackId);
    }
}
