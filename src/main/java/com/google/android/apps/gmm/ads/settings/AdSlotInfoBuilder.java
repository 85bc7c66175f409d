/*
 * Builder for AdSlotInfo, seeded with AdSlotInfo.defaultInstance; AdSlotInfo.a(5) returns a new
 * one.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdSlotInfoBuilder
        extends bl<AdSlotInfo, AdSlotInfoBuilder>
        implements dh {
    AdSlotInfoBuilder() {
        super(AdSlotInfo.defaultInstance);
    }
}
