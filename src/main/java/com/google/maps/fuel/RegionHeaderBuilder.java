/*
 * Constructor gives bl RegionHeader.DEFAULT_INSTANCE to start from.
 */
package com.google.maps.fuel;

public final class RegionHeaderBuilder extends com.google.ag.bl<RegionHeader, RegionHeaderBuilder> implements com.google.ag.dh {
    RegionHeaderBuilder() {
        super(RegionHeader.DEFAULT_INSTANCE);
    }
}
