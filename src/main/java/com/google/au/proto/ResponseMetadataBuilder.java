/*
 * Builder for ResponseMetadata, seeded with ResponseMetadata.DEFAULT_INSTANCE and constructible
 * only from within this package.
 */
package com.google.au.proto;

public final class ResponseMetadataBuilder extends com.google.ag.bl<ResponseMetadata, ResponseMetadataBuilder> implements com.google.ag.dh {
    ResponseMetadataBuilder() {
        super(ResponseMetadata.DEFAULT_INSTANCE);
    }
}
