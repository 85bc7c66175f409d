/*
 * Package-private builder for HintInfo, seeded with HintInfo.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class HintInfoBuilder extends com.google.ag.bl<HintInfo, HintInfoBuilder> implements com.google.ag.dh {
    HintInfoBuilder() {
        super(HintInfo.DEFAULT_INSTANCE);
    }
}
