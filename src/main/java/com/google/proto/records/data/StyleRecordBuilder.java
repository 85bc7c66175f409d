/*
 * Starts a StyleRecord builder from StyleRecord.DEFAULT_INSTANCE; it is constructed only in this
 * package.
 */
package com.google.proto.records.data;

public final class StyleRecordBuilder extends com.google.ag.bl<StyleRecord, StyleRecordBuilder> implements com.google.ag.dh {
    StyleRecordBuilder() {
        super(StyleRecord.DEFAULT_INSTANCE);
    }
}
