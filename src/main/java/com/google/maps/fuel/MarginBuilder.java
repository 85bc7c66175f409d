/*
 * Builder for Margin, constructed in-package from Margin.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarginBuilder extends bl<Margin, MarginBuilder> implements dh {
    MarginBuilder() {
        super(Margin.DEFAULT_INSTANCE);
    }
}
