/*
 * Builder for PrefetchConfig; the package-private constructor hands
 * PrefetchConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PrefetchConfigBuilder extends bl<PrefetchConfig, PrefetchConfigBuilder> implements dh {
    PrefetchConfigBuilder() {
        super(PrefetchConfig.DEFAULT_INSTANCE);
    }
}
