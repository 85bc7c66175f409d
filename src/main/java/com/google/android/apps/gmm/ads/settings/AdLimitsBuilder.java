package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdLimitsBuilder
        extends bl<AdLimits, AdLimitsBuilder>
        implements dh {
    AdLimitsBuilder() {
        super(AdLimits.defaultInstance);
    }
}
