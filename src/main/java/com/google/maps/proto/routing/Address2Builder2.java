/*
 * Pairs with this package's Address2, seeding bl with Address2.DEFAULT_INSTANCE; its constructor
 * is package-private.
 */
package com.google.maps.proto.routing;

public final class Address2Builder2 extends com.google.ag.bl<Address2, Address2Builder2> implements com.google.ag.dh {
    Address2Builder2() {
        super(Address2.DEFAULT_INSTANCE);
    }
}
