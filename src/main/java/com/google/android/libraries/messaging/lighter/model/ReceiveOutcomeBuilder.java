/*
 * Abstract fluent builder for ReceiveOutcome; each setter returns the builder for chaining, and
 * build yields an outcome with the ack ids, statuses and completion flag.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;

import java.util.List;

public abstract class ReceiveOutcomeBuilder {
    public abstract ReceiveOutcome build();

    public abstract ReceiveOutcomeBuilder setAckIds(List<String> list);

    public abstract ReceiveOutcomeBuilder setComplete(boolean z);

    public abstract ReceiveOutcomeBuilder setStatuses(List<TachyonMessage> list);
}
