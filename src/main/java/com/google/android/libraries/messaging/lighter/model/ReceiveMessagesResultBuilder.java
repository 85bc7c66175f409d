package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;
import com.google.common.a.a_2;
import com.google.common.a.bb;
import com.google.common.a.bv;

/**
 * No field is required, so build always succeeds. A field that is never set stays a_2.a.
 */
public final class ReceiveMessagesResultBuilder extends ReceiveMessagesResultBuilderBase {

    private bb<String> ackId = (bb<String>) (bb) a_2.a;

    private bb<TachyonMessage> tachyonMessage = (bb<TachyonMessage>) (bb) a_2.a;

    @Override
    public final ReceiveMessagesResultBuilderBase setTachyonMessage(TachyonMessage tachyonMessage) {
        Object message = tachyonMessage;
        // A null argument throws a bare NullPointerException. Calling a setter again replaces the
        // earlier value.
        if (message != null) {
            this.tachyonMessage = new bv(message);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final ReceiveMessagesResultBuilderBase setAckId(String ackId) {
        Object id = ackId;
        if (id != null) {
            this.ackId = new bv(id);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final ReceiveMessagesResult build() {
        // Each call builds a new result from the current fields, so the builder can be reused.
        return new ReceiveMessagesResultImpl(this.tachyonMessage, this.ackId);
    }
}
