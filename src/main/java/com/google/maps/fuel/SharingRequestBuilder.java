/*
 * Creates SharingRequestBuilder, passing SharingRequest's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class SharingRequestBuilder extends com.google.ag.bl<SharingRequest, SharingRequestBuilder> implements com.google.ag.dh {
    SharingRequestBuilder() {
        super(SharingRequest.DEFAULT_INSTANCE);
    }
}
