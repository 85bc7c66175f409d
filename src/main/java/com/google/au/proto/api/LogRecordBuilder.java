/*
 * Made by LogRecord request 5; seeds com.google.ag.bl with LogRecord.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class LogRecordBuilder extends com.google.ag.bl<LogRecord, LogRecordBuilder> implements com.google.ag.dh {
    LogRecordBuilder() {
        super(LogRecord.DEFAULT_INSTANCE);
    }
}
