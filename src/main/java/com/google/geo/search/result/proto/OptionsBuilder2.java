/*
 * Builder for this package's Options, seeded with Options.DEFAULT_INSTANCE; Options.a returns a
 * new one for request 5.
 */
package com.google.geo.search.result.proto;

public final class OptionsBuilder2 extends com.google.ag.bl<Options, OptionsBuilder2> implements com.google.ag.dh {
    OptionsBuilder2() {
        super(Options.DEFAULT_INSTANCE);
    }
}
