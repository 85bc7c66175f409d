/*
 * Builder for TrackingEventLog, seeded with its shared default and created by TrackingEventLog's
 * a() on request 5.
 */
package com.google.common.logging.proto;

public final class TrackingEventLogBuilder extends com.google.ag.bl<TrackingEventLog, TrackingEventLogBuilder> implements com.google.ag.dh {
    TrackingEventLogBuilder() {
        super(TrackingEventLog.DEFAULT_INSTANCE);
    }
}
