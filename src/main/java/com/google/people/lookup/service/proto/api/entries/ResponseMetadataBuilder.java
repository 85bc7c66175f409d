/*
 * Builder for ResponseMetadata, seeded with ResponseMetadata.DEFAULT_INSTANCE; a() request 5
 * returns a new one.
 */
package com.google.people.lookup.service.proto.api.entries;

public final class ResponseMetadataBuilder extends com.google.ag.bl<ResponseMetadata, ResponseMetadataBuilder> implements com.google.ag.dh {
    ResponseMetadataBuilder() {
        super(ResponseMetadata.DEFAULT_INSTANCE);
    }
}
