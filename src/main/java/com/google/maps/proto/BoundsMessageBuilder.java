/*
 * Package-private builder that hands BoundsMessage.DEFAULT_INSTANCE to bl, so creating one first
 * initializes BoundsMessage.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.BoundsMessage
 *
 */
public final class BoundsMessageBuilder extends com.google.ag.bl<com.google.maps.proto.BoundsMessage,com.google.maps.proto.BoundsMessageBuilder> implements com.google.ag.dh {
    BoundsMessageBuilder() {
        super(com.google.maps.proto.BoundsMessage.DEFAULT_INSTANCE);
    }
}
