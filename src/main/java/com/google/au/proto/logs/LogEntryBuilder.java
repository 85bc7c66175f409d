/*
 * Seeds the bl superclass with LogEntry.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.au.proto.logs;

public final class LogEntryBuilder extends com.google.ag.bl<LogEntry, LogEntryBuilder> implements com.google.ag.dh {
    LogEntryBuilder() {
        super(LogEntry.DEFAULT_INSTANCE);
    }
}
