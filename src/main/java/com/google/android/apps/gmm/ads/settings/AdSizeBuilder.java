/*
 * Builder for AdSize, seeded with AdSize.defaultInstance; AdSize.a(5) returns a new one.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdSizeBuilder
        extends bl<AdSize, AdSizeBuilder>
        implements dh {
    AdSizeBuilder() {
        super(AdSize.defaultInstance);
    }
}
