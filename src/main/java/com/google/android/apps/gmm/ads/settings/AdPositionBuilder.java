/*
 * Builder for AdPosition, seeded with AdPosition.defaultInstance; AdPosition.a(5) returns a new
 * one.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdPositionBuilder
        extends bl<AdPosition, AdPositionBuilder>
        implements dh {
    AdPositionBuilder() {
        super(AdPosition.defaultInstance);
    }
}
