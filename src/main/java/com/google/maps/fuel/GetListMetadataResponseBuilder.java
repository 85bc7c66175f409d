/*
 * Package-private builder; reading GetListMetadataResponse.DEFAULT_INSTANCE runs that class's
 * static initializer before the superclass constructor gets it.
 */
package com.google.maps.fuel;

public final class GetListMetadataResponseBuilder extends com.google.ag.bl<GetListMetadataResponse, GetListMetadataResponseBuilder> implements com.google.ag.dh {
    GetListMetadataResponseBuilder() {
        super(GetListMetadataResponse.DEFAULT_INSTANCE);
    }
}
