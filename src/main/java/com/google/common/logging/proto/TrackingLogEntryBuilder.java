/*
 * Builder for TrackingLogEntry, seeded with its shared default and created by TrackingLogEntry's
 * a() on request 5.
 */
package com.google.common.logging.proto;

public final class TrackingLogEntryBuilder extends com.google.ag.bl<TrackingLogEntry, TrackingLogEntryBuilder> implements com.google.ag.dh {
    TrackingLogEntryBuilder() {
        super(TrackingLogEntry.DEFAULT_INSTANCE);
    }
}
