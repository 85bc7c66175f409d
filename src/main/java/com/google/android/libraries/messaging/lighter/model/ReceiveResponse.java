/*
 * Abstract receive response with a ReceiveStatus and an optional MessageEnvelope.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.common.base.Optional;

public abstract class ReceiveResponse {
    public abstract Optional<MessageEnvelope> getMessages();

    public abstract ReceiveStatus getStatus();
}
