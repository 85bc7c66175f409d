/*
 * Builder for AdVisibility, seeded with AdVisibility.defaultInstance; AdVisibility.a(5) creates a
 * new one on each call.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdVisibilityBuilder
        extends bl<AdVisibility, AdVisibilityBuilder>
        implements dh {
    AdVisibilityBuilder() {
        super(AdVisibility.defaultInstance);
    }
}
