package com.google.proto.records;

/**
 * Starts each WindowRecord builder from WindowRecord.DEFAULT_INSTANCE; it is constructed only in
 * this package.
 */
public final class WindowRecordBuilder extends com.google.ag.bl<WindowRecord, WindowRecordBuilder> implements com.google.ag.dh {
    WindowRecordBuilder() {
        super(WindowRecord.DEFAULT_INSTANCE);
    }
}
