/*
 * Chained builder for ClientContext: every setter returns the builder, and build yields the
 * finished value. The constructor has package access, so subclasses must live in this package. The
 * four proto setters accept null to match the nullable getters, while setSource and setDepth carry
 * no such annotation.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.ContextSource;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LoggedContext;
import com.google.common.logging.LoggedExtras;
import com.google.common.logging.directions.LoggedPlaceEvent;

import javax.annotation.Nullable;

public abstract class ClientContextBuilder {
    ClientContextBuilder() {
    }

    public abstract ClientContext build();

    public abstract ClientContextBuilder setDepth(int depth);

    public abstract ClientContextBuilder setExtras(@Nullable SerializableProto<LoggedExtras> loggedExtras);

    public abstract ClientContextBuilder setLogEntry(@Nullable SerializableProto<LogEntry> logEntry);

    public abstract ClientContextBuilder setLoggedContext(@Nullable SerializableProto<LoggedContext> loggedContext);

    public abstract ClientContextBuilder setPlaceEvent(@Nullable SerializableProto<LoggedPlaceEvent> loggedPlaceEvent);

    public abstract ClientContextBuilder setSource(ContextSource contextSource);
}
