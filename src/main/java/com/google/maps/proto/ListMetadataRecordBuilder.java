/*
 * Made by ListMetadataRecord request 5; its package-private constructor passes that class's
 * default instance upward.
 */
package com.google.maps.proto;

public final class ListMetadataRecordBuilder extends com.google.ag.bl<ListMetadataRecord, ListMetadataRecordBuilder> implements com.google.ag.dh {
    ListMetadataRecordBuilder() {
        super(ListMetadataRecord.DEFAULT_INSTANCE);
    }
}
