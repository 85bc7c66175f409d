/*
 * Builder for LogEntry, seeded from LogEntry.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.schema;

public final class LogEntryBuilder extends com.google.ag.bl<LogEntry, LogEntryBuilder> implements com.google.ag.dh {
    /**
     * Reading DEFAULT_INSTANCE here initialises LogEntry first, so the value is set.
     */
    LogEntryBuilder() {
        super(LogEntry.DEFAULT_INSTANCE);
    }
}
