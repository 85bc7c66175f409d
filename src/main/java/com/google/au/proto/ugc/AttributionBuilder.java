/*
 * Builds com.google.au.proto.Attribution, not this package's Attribution, and has a public
 * constructor.
 */
package com.google.au.proto.ugc;

public final class AttributionBuilder extends com.google.ag.bl<com.google.au.proto.Attribution, AttributionBuilder> implements com.google.ag.dh {
    public AttributionBuilder() {
        super(com.google.au.proto.Attribution.DEFAULT_INSTANCE);
    }
}
