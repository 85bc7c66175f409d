/*
 * Builds CreateSharesRequest values; the package-private constructor starts each builder from
 * CreateSharesRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class CreateSharesRequestBuilder extends com.google.ag.bl<CreateSharesRequest, CreateSharesRequestBuilder> implements com.google.ag.dh {
    CreateSharesRequestBuilder() {
        super(CreateSharesRequest.DEFAULT_INSTANCE);
    }
}
