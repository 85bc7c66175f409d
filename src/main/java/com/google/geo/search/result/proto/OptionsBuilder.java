/*
 * Public builder seeded with com.google.ah.search.result.Options.DEFAULT_INSTANCE, not with the
 * Options declared in this package.
 */
package com.google.geo.search.result.proto;

public final class OptionsBuilder extends com.google.ag.bl<com.google.ah.search.result.Options, OptionsBuilder> implements com.google.ag.dh {
    public OptionsBuilder() {
        super(com.google.ah.search.result.Options.DEFAULT_INSTANCE);
    }
}
