/*
 * Builder for DetailOptions, seeded with DetailOptions.DEFAULT_INSTANCE through the base
 * constructor.
 */
package com.google.maps.routing2;

public final class DetailOptionsBuilder extends com.google.ag.bl<DetailOptions, DetailOptionsBuilder> implements com.google.ag.dh {
    DetailOptionsBuilder() {
        super(DetailOptions.DEFAULT_INSTANCE);
    }
}
