/*
 * Seeds bl with IdentityInfo.DEFAULT_INSTANCE; the constructor is package-private, so
 * IdentityInfo's case 4 can create it.
 */
package com.google.mapsapi.proto.messages;

public final class IdentityInfoBuilder extends com.google.ag.bl<IdentityInfo, IdentityInfoBuilder> implements com.google.ag.dh {
    IdentityInfoBuilder() {
        super(IdentityInfo.DEFAULT_INSTANCE);
    }
}
