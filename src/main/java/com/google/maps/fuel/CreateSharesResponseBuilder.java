/*
 * Builds CreateSharesResponse values; the package-private constructor starts each builder from
 * CreateSharesResponse.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class CreateSharesResponseBuilder extends com.google.ag.bl<CreateSharesResponse, CreateSharesResponseBuilder> implements com.google.ag.dh {
    CreateSharesResponseBuilder() {
        super(CreateSharesResponse.DEFAULT_INSTANCE);
    }
}
