/*
 * Builder for Attribution, seeded with its shared default instance; only code in this package can
 * create one.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AttributionBuilder extends bl<Attribution, AttributionBuilder> implements dh {
    AttributionBuilder() {
        super(Attribution.DEFAULT_INSTANCE);
    }
}
