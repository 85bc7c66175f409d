/*
 * Builds CreateListResponse values; the package-private constructor starts every builder from the
 * shared DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class CreateListResponseBuilder extends com.google.ag.bl<CreateListResponse, CreateListResponseBuilder> implements com.google.ag.dh {
    CreateListResponseBuilder() {
        super(CreateListResponse.DEFAULT_INSTANCE);
    }
}
