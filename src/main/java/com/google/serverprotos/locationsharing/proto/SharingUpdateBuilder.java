/*
 * Makes a builder for SharingUpdate, starting from SharingUpdate.DEFAULT_INSTANCE.
 */
package com.google.serverprotos.locationsharing.proto;

public final class SharingUpdateBuilder extends com.google.ag.bl<SharingUpdate, SharingUpdateBuilder> implements com.google.ag.dh {
    SharingUpdateBuilder() {
        super(SharingUpdate.DEFAULT_INSTANCE);
    }
}
