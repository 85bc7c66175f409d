/*
 * Builder made by DirectionsPageOptions.a for request 5, passing
 * DirectionsPageOptions.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto.params;

public final class DirectionsPageOptionsBuilder extends com.google.ag.bl<DirectionsPageOptions, DirectionsPageOptionsBuilder> implements com.google.ag.dh {
    DirectionsPageOptionsBuilder() {
        super(DirectionsPageOptions.DEFAULT_INSTANCE);
    }
}
