/*
 * Builds PlaceFlags messages; each new builder starts from PlaceFlags.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceFlagsBuilder extends bl<PlaceFlags, PlaceFlagsBuilder> implements dh
{
    PlaceFlagsBuilder() {
        super(PlaceFlags.DEFAULT_INSTANCE);
    }
}
