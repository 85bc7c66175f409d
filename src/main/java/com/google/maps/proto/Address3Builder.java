/*
 * Starts its bl superclass from Address3.DEFAULT_INSTANCE, constructible only within this package.
 */
package com.google.maps.proto;

public final class Address3Builder extends com.google.ag.bl<Address3, Address3Builder> implements com.google.ag.dh {
    Address3Builder() {
        super(Address3.DEFAULT_INSTANCE);
    }
}
