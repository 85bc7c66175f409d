/*
 * Serializable description of a logging context: a ContextSource and an int depth, plus four
 * serialized protos that may each be null (logged context, place event, extras and log entry).
 * ClientContextBuilder sets the same six properties.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.ContextSource;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LoggedContext;
import com.google.common.logging.LoggedExtras;
import com.google.common.logging.directions.LoggedPlaceEvent;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class ClientContext implements Serializable {
    public abstract ContextSource source();

    public abstract int depth();

    @Nullable
    public abstract SerializableProto<LoggedContext> loggedContext();

    @Nullable
    public abstract SerializableProto<LoggedPlaceEvent> placeEvent();

    @Nullable
    public abstract SerializableProto<LoggedExtras> extras();

    @Nullable
    public abstract SerializableProto<LogEntry> logEntry();
}
