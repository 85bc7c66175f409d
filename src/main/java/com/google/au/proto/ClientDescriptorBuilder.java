/*
 * Wraps ClientDescriptor.DEFAULT_INSTANCE in com.google.ag.bl, and only this package can construct
 * one.
 */
package com.google.au.proto;

public final class ClientDescriptorBuilder extends com.google.ag.bl<ClientDescriptor, ClientDescriptorBuilder> implements com.google.ag.dh {
    ClientDescriptorBuilder() {
        super(ClientDescriptor.DEFAULT_INSTANCE);
    }
}
