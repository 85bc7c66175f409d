/*
 * Builder for TransitStop, created only inside this package from TransitStop.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitStopBuilder extends bl<TransitStop, TransitStopBuilder> implements dh {
    TransitStopBuilder() {
        super(TransitStop.DEFAULT_INSTANCE);
    }
}
