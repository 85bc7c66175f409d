/*
 * Builder for AdConfig, seeded with AdConfig.defaultInstance; AdConfig.a(5) returns a new one.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdConfigBuilder
        extends bl<AdConfig, AdConfigBuilder>
        implements dh {
    AdConfigBuilder() {
        super(AdConfig.defaultInstance);
    }
}
