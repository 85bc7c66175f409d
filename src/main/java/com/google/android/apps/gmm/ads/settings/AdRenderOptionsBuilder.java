/*
 * Builder for AdRenderOptions, seeded with its defaultInstance; AdRenderOptions.a(5) creates a
 * fresh one on each call.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdRenderOptionsBuilder
        extends bl<AdRenderOptions, AdRenderOptionsBuilder>
        implements dh {
    AdRenderOptionsBuilder() {
        super(AdRenderOptions.defaultInstance);
    }
}
