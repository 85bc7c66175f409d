/*
 * Builder for AdRequestInfo, seeded with AdRequestInfo.defaultInstance; AdRequestInfo.a(5) returns
 * a new one.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdRequestInfoBuilder
        extends bl<AdRequestInfo, AdRequestInfoBuilder>
        implements dh {
    AdRequestInfoBuilder() {
        super(AdRequestInfo.defaultInstance);
    }
}
