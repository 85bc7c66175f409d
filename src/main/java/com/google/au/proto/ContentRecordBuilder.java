/*
 * Returned by ContentRecord's a(5, obj), it starts from ContentRecord.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ContentRecordBuilder extends com.google.ag.bl<ContentRecord, ContentRecordBuilder> implements com.google.ag.dh {
    ContentRecordBuilder() {
        super(ContentRecord.DEFAULT_INSTANCE);
    }
}
