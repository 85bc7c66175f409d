/*
 * Builder type for Counts that Counts hands out from its case 4 branch.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class CountsBuilder extends com.google.ag.bl<Counts, CountsBuilder> implements dh {
    CountsBuilder() {
        // The base class receives Counts.DEFAULT_INSTANCE rather than a fresh Counts.
        super(Counts.DEFAULT_INSTANCE);
    }
}
