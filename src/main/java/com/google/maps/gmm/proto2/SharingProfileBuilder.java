/*
 * Passes SharingProfile.DEFAULT_INSTANCE to its base; SharingProfile.a creates one for request 5.
 */
package com.google.maps.gmm.proto2;

public final class SharingProfileBuilder extends com.google.ag.bl<SharingProfile, SharingProfileBuilder> implements com.google.ag.dh {
    SharingProfileBuilder() {
        super(SharingProfile.DEFAULT_INSTANCE);
    }
}
