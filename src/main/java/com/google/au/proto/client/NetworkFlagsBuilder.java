/*
 * NetworkFlags.a creates one for request 5, and its constructor passes
 * NetworkFlags.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class NetworkFlagsBuilder extends com.google.ag.bl<NetworkFlags, NetworkFlagsBuilder> implements com.google.ag.dh {
    NetworkFlagsBuilder() {
        super(NetworkFlags.DEFAULT_INSTANCE);
    }
}
