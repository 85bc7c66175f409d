/*
 * Builder for Attribution, seeded with DEFAULT_INSTANCE; Attribution's request 5 creates one.
 */
package com.google.protos.geo.client.common;

public final class AttributionBuilder extends com.google.ag.bl<Attribution, AttributionBuilder> implements com.google.ag.dh {
    AttributionBuilder() {
        super(Attribution.DEFAULT_INSTANCE);
    }
}
