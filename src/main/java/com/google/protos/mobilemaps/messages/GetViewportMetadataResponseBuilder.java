/*
 * Builder for GetViewportMetadataResponse whose package-private constructor hands
 * GetViewportMetadataResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class GetViewportMetadataResponseBuilder extends com.google.ag.bl<GetViewportMetadataResponse, GetViewportMetadataResponseBuilder> implements com.google.ag.dh {
    GetViewportMetadataResponseBuilder() {
        super(GetViewportMetadataResponse.DEFAULT_INSTANCE);
    }
}
