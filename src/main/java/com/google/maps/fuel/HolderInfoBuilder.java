/*
 * Builder for HolderInfo, built on HolderInfo's shared default instance.
 */
package com.google.maps.fuel;

public final class HolderInfoBuilder extends com.google.ag.bl<HolderInfo, HolderInfoBuilder> implements com.google.ag.dh {
    HolderInfoBuilder() {
        super(HolderInfo.DEFAULT_INSTANCE);
    }
}
