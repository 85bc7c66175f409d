/*
 * Creates builders seeded with SharingDetails.DEFAULT_INSTANCE; the package-private constructor is
 * called by case 4 of SharingDetails's request handler.
 */
package com.google.maps.proto.offering.detail;

public final class SharingDetailsBuilder extends com.google.ag.bl<SharingDetails, SharingDetailsBuilder> implements com.google.ag.dh {
    SharingDetailsBuilder() {
        super(SharingDetails.DEFAULT_INSTANCE);
    }
}
