/*
 * Builder for Address2; its package-private constructor passes Address2.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.protos.home.data;

public final class Address2Builder extends com.google.ag.bl<Address2, Address2Builder> implements com.google.ag.dh {
    Address2Builder() {
        super(Address2.DEFAULT_INSTANCE);
    }
}
