/*
 * Builder for TextRecord that gives TextRecord.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class TextRecordBuilder extends com.google.ag.bl<com.google.maps.proto.TextRecord,com.google.maps.proto.TextRecordBuilder> implements com.google.ag.dh {
    TextRecordBuilder() {
        super(com.google.maps.proto.TextRecord.DEFAULT_INSTANCE);
    }
}
