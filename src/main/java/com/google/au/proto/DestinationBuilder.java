/*
 * Builder for Destination messages, seeded with Destination's shared default instance.
 */
package com.google.au.proto;

public final class DestinationBuilder extends com.google.ag.bl<Destination, DestinationBuilder> implements com.google.ag.dh {
    DestinationBuilder() {
        super(Destination.DEFAULT_INSTANCE);
    }
}
