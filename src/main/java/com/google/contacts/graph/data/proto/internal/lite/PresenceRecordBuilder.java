/*
 * Only this package can create it; it passes PresenceRecord.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.contacts.graph.data.proto.internal.lite;

public final class PresenceRecordBuilder extends com.google.ag.bl<PresenceRecord, PresenceRecordBuilder> implements com.google.ag.dh {
    PresenceRecordBuilder() {
        super(PresenceRecord.DEFAULT_INSTANCE);
    }
}
