/*
 * Builder for GetViewportMetadataRequest, whose package-private constructor seeds bl with
 * GetViewportMetadataRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.mobilemaps.messages;

public final class GetViewportMetadataRequestBuilder extends com.google.ag.bl<GetViewportMetadataRequest, GetViewportMetadataRequestBuilder> implements com.google.ag.dh {
    GetViewportMetadataRequestBuilder() {
        super(GetViewportMetadataRequest.DEFAULT_INSTANCE);
    }
}
