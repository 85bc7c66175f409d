/*
 * Builder for Attribution2, handed Attribution2's shared default instance through bl's
 * constructor.
 */
package com.google.au.proto;

public final class AttributionBuilder extends com.google.ag.bl<Attribution2,AttributionBuilder> implements com.google.ag.dh {
    AttributionBuilder() {
        super(Attribution2.DEFAULT_INSTANCE);
    }
}
