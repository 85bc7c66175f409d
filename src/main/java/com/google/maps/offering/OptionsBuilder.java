/*
 * Builder typed for OfferingRoute, seeded with OfferingRoute.DEFAULT_INSTANCE through its
 * package-private constructor.
 */
package com.google.maps.offering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionsBuilder extends bl<OfferingRoute, OptionsBuilder> implements dh {
    OptionsBuilder() {
        super(OfferingRoute.DEFAULT_INSTANCE);
    }
}
