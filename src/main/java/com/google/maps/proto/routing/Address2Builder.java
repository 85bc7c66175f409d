/*
 * Unlike Address2Builder2, builds on com.google.maps.routing2.Address2 and has a public
 * constructor, so code outside this package can create it.
 */
package com.google.maps.proto.routing;

public final class Address2Builder extends com.google.ag.bl<com.google.maps.routing2.Address2, Address2Builder> implements com.google.ag.dh {
    public Address2Builder() {
        super(com.google.maps.routing2.Address2.DEFAULT_INSTANCE);
    }
}
