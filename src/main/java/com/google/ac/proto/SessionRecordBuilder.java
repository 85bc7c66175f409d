package com.google.ac.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Passes SessionRecord.DEFAULT_INSTANCE to bl; SessionRecord's dispatch code 5 creates one per
 * call.
 */
public final class SessionRecordBuilder extends bl<SessionRecord, SessionRecordBuilder> implements dh {
    SessionRecordBuilder() {
        super(SessionRecord.DEFAULT_INSTANCE);
    }
}
