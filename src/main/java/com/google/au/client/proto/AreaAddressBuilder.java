package com.google.au.client.proto;

/**
 * Package-private constructor that starts from AreaAddress.DEFAULT_INSTANCE.
 */
public final class AreaAddressBuilder extends com.google.ag.bl<AreaAddress, AreaAddressBuilder> implements com.google.ag.dh {
    AreaAddressBuilder() {
        super(AreaAddress.DEFAULT_INSTANCE);
    }
}
