/*
 * Abstract receive outcome giving lists of ack ids and TachyonMessage statuses, plus a flag that
 * says whether the outcome is complete.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;

import java.util.List;

public abstract class ReceiveOutcome {
    public abstract List<String> getAckIds();

    public abstract List<TachyonMessage> getStatuses();

    public abstract boolean isComplete();
}
