/*
 * Builder for RecordHeader whose package-private constructor hands RecordHeader.DEFAULT_INSTANCE
 * to its superclass.
 */
package com.google.notifications.backend.common.data.proto.records;

public final class RecordHeaderBuilder extends com.google.ag.bl<RecordHeader, RecordHeaderBuilder> implements com.google.ag.dh {
    RecordHeaderBuilder() {
        super(RecordHeader.DEFAULT_INSTANCE);
    }
}
